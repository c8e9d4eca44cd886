package com.obdavex.presenters.checkout.amount.presenter

import com.obdavex.presenters.checkout.amount.TopUpWithExternalCardAmountConfirmArgs

class ArgsUpdateAction(
        private val presenter: TopUpWithExternalCardAmountConfirmationPresenter
) : (TopUpWithExternalCardAmountConfirmArgs) -> Unit {

    override fun invoke(it: TopUpWithExternalCardAmountConfirmArgs) {
        // Stores the new args, then shows the details built from them.
        presenter.args = it
        presenter.renderDetails(presenter.createDetails(presenter.args))
    }

}
