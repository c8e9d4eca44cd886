/*
 * A callback that opens the link-card screen through the presenter's router for the presenter's
 * account.
 */
package com.obdavex.presenters.topup.dialog

class ProceedAction(private val presenter: TopUpFromDialogPresenter) : () -> Unit {
    override fun invoke() {
        presenter.getRouterOf().openLinkCard(presenter.getAccountOf())
    }
}
