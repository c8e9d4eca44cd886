/*
 * Presenter for the address upload screen. On bind it passes the document type to the view for the
 * title, and it forwards FAQ requests to the FAQ router.
 */
package com.obdavex.presenters.verification.poa.upload

import com.obdavex.analytics.tracking.VerificationTracker
import com.obdavex.analytics.tracking.toAddressDocumentAnalyticsType
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.presenters.verification.documenttype.AddressDocumentTypeArgs
import com.obdavex.presenters.webPages.faq.FaqRouter

class ProofOfAddressUploadPresenter(
        private val faqRouter: FaqRouter,
        private val args: AddressDocumentTypeArgs,
        tracker: VerificationTracker)
    : BasePresenterImpl<ProofOfAddressUploadContract.View>(
        { tracker.trackVerificationAddressDocsOpen(args.type.documentType.toAddressDocumentAnalyticsType()) }),
        ProofOfAddressUploadPresenterContract {

    override fun openFaq() = faqRouter.openFaq()

    override fun onBind(view: ProofOfAddressUploadContract.View, viewHasAlreadyBeenBound: Boolean) {
        super.onBind(view, viewHasAlreadyBeenBound)
        view.setTitle(args.type)
    }
}
