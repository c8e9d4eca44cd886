package com.obdavex.presenters.checkout.amount.presenter

import com.obdavex.presenters.checkout.amount.TopUpWithExternalCardAmountConfirmArgs

class ArgsUpdateAction(
        private val presenter: TopUpWithExternalCardAmountConfirmationPresenter
) : (TopUpWithExternalCardAmountConfirmArgs) -> Unit {

    override fun invoke(it: TopUpWithExternalCardAmountConfirmArgs) {
        // Stores the new args, then rebuilds the details from the tags that clearSubscribedTags
        // returns.
        presenter.setArgs(it)
        val tags = presenter.clearSubscribedTags()
        presenter.showDetails(presenter.buildDetails(tags))
    }

}
