/*
 * A callback that opens card top-up for its card through the presenter's router, reading the
 * presenter's account only when invoked.
 */
package com.obdavex.presenters.topup.dialog

import com.obdavex.model.checkout.ExternalCard

class CardSelectAction(private val presenter: TopUpFromDialogPresenter,
                       private val card: ExternalCard) : () -> Unit {

    override fun invoke() {
        presenter.getRouterOf().openCardTopUp(card, presenter.getAccountOf())
    }
}
