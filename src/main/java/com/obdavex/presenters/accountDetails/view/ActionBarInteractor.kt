/*
 * Forwards taps on the account action bar to the fragment's presenter: send funds calls
 * onDetailsRequested, exchange calls onTopUpRequested, and add funds calls onWithdrawRequested.
 */
package com.obdavex.presenters.accountDetails.view

import com.garnodor.wand.recyclerView.account.WandAccountActionBar

class ActionBarInteractor(private val fragment: AccountDetailsActionFragment) : WandAccountActionBar.ActionBarInteractor {

    override fun onSendFundsClick() {
        fragment.presenter.onDetailsRequested()
    }

    override fun onExchangeClick() {
        fragment.presenter.onTopUpRequested()
    }

    override fun onAddFundsClick() {
        fragment.presenter.onWithdrawRequested()
    }
}
