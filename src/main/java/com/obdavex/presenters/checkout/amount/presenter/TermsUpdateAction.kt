package com.obdavex.presenters.checkout.amount.presenter

import app.common.util.optional.Optional
import com.obdavex.presenters.common.wxtTerms.ExtTermsData
import app.common.util.optional.orNull

class TermsUpdateAction(
        private val presenter: TopUpWithExternalCardAmountConfirmationPresenter
) : (Optional<ExtTermsData?>) -> Unit {

    override fun invoke(it: Optional<ExtTermsData?>) {
        // The terms value is stored before the details are rebuilt, as in ArgsUpdateAction.
        presenter.termsData = it.orNull()
        presenter.renderDetails(presenter.createDetails(presenter.args))
    }

}
