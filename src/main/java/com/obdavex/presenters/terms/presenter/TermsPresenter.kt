/*
 * Presenter for the terms screen that turns view actions into router calls. On agreement it runs
 * the terms use case and closes the screen once it completes. The tracker's opening callback is
 * handed to the base presenter. The agreement observer is created in onAttach, so onAgreeClicked
 * must not run before attachment.
 */
package com.obdavex.presenters.terms.presenter

import com.evernote.android.state.State
import com.obdavex.analytics.tracking.TermsTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.session.SessionManager
import com.obdavex.presenters.terms.TermsContract
import com.obdavex.presenters.terms.TermsPresenterContract
import com.obdavex.presenters.terms.TermsRouter
import com.obdavex.profile.terms.TermsAgreement

class TermsPresenter(
        private val termsUseCase: TermsAgreement,
        private val userSession: SessionManager,
        private val router: TermsRouter,
        termsTracker: TermsTracker) : BasePresenterImpl<TermsContract.View>(termsTracker::trackTAndCOpened),
        TermsPresenterContract {

    /**
     * Saved and restored by the generated state saver under the key DisagreeClicked.
     */
    @State
    var disagreeClicked = false
    private lateinit var agreeObserver: TagObserver<Unit>

    override fun onAttach(output: TermsContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        agreeObserver = observerFactory.newBuilder<Unit>()
                .addCompleteAction { finishAfterAgreement() }
                .build()
    }

    override fun onTermsLinkClicked() {
        router.openTermsWebPage()
    }

    override fun onDisagreeClicked() {
        router.showDisagreement()
    }

    /**
     * The use case result is turned into an Observable, and only its completion is handled, by
     * closing the screen.
     */
    override fun onAgreeClicked() {
        bindObservable(termsUseCase.agreeToTerms().toObservable(), agreeObserver)
    }

    /**
     * The session is closed before the login screen is opened.
     */
    override fun onLoginClicked() {
        userSession.close()
        router.openLogin()
    }

    /**
     * Returning true consumes the back press, and the view shows the disagreement instead.
     */
    override fun onBackPressed(): Boolean {
        view.showDisagreement()
        return true
    }

    private fun finishAfterAgreement() {
        router.closeScreen()
    }
}
