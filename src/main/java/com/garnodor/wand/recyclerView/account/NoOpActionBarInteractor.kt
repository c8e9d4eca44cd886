/*
 * An interactor whose three click callbacks do nothing; the action bar's default interactor is an
 * instance of it.
 */
package com.garnodor.wand.recyclerView.account

class NoOpActionBarInteractor : WandAccountActionBar.ActionBarInteractor {
    override fun onSendFundsClick() {

    }

    override fun onExchangeClick() {

    }

    override fun onAddFundsClick() {

    }

}
