package com.obdavex.presenters.checkout.amount.presenter

import app.common.util.optional.Optional
import com.obdavex.presenters.common.wxtTerms.ExtTermsData
import app.common.util.optional.a

class TermsUpdateAction(
        private val presenter: TopUpWithExternalCardAmountConfirmationPresenter
) : (Optional<ExtTermsData>) -> Unit {

    override fun invoke(it: Optional<ExtTermsData>) {
        // The terms value is stored before the details are rebuilt from the cleared tags, as in
        // ArgsUpdateAction.
        presenter.setTermsData(it.a())
        val tags = presenter.clearSubscribedTags()
        presenter.showDetails(presenter.buildDetails(tags))
    }

}
