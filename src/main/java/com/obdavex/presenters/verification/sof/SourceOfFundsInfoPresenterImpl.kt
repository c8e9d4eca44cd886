/*
 * Forwards help, info and email-app navigation to the router, reads the user email from the
 * session, and runs the document resend use case. onAttach must run before resendEmail, because it
 * builds the observer that resendEmail checks and binds. When the resend completes, that observer
 * calls showEmailSentMessage on the attached view.
 */
package com.obdavex.presenters.verification.sof

import com.obdavex.account.factory.SofDocumentsResender
import com.obdavex.analytics.tracking.VerificationTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.session.SessionManager

/**
 * The tracker's trackVerificationSofDocOpened is passed as trackScreen, so it fires when the view attaches.
 */
class SourceOfFundsInfoPresenterImpl(
    private val result: SourceOfFundsResult,
    private val sofEmailUseCase: SofDocumentsResender,
    private val router: SourceOfFundsRouter,
    private val userSession: SessionManager,
    tracker: VerificationTracker
) : BasePresenterImpl<SourceOfFundsInfoContract.View>(
    trackScreen = tracker::trackVerificationSofDocOpened
), SourceOfFundsInfoPresenter {

    /**
     * This is assigned in onAttach, so calling resendEmail earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resendEmailObserver: TagObserver<Unit>

    override fun openHelp() {
        router.openSupportChat()
    }

    override fun openInfo() {
        router.openIdentityVerificationHelp()
    }

    override fun getUserEmail(): CharSequence {
        // The non-null assertion throws NullPointerException when the session has no id.
        return userSession.sessionId!!
    }

    override fun openEmail() {
        router.openEmailApp()
    }

    override fun resendEmail() {
        // While an earlier resend is still subscribed, the call returns at once, so only one
        // request runs at a time.
        if (isAllSubscribed(resendEmailObserver)) {
            return
        }

        bindObservable(
            sofEmailUseCase.resendSofDocuments().toObservable(),
            resendEmailObserver
        )
    }

    override fun onAttach(output: SourceOfFundsInfoContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        resendEmailObserver = with(observerFactory.newBuilder<Unit>()) {
            addCompleteAction(view::showEmailSentMessage)

            build()
        }
    }


}
