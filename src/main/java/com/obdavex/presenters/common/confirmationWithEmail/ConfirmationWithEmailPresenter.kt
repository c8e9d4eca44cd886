/*
 * Holds the shared logic for email-confirmation screens, built on an AuthSessionState that holds
 * the sign-up email and password. On resume and on login-flow errors it checks whether credentials
 * are still in the session and picks a router destination from that. Back presses without home
 * make the same check. Cancel, home and the constructor hook report to ConfirmEmailTracker with
 * the same ConfirmationType. Subclasses supply resend and confirm, and reuse the protected helpers
 * to show the sent message or finish to home.
 */
package com.obdavex.presenters.common.confirmationWithEmail

import com.obdavex.analytics.tracking.ConfirmEmailTracker
import com.obdavex.session.AuthSessionState
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.flowMarkers.LoginFlowError

/**
 * The lambda handed to BasePresenterImpl reports joinWaitlist for this confirmation type;
 * BasePresenterImpl decides when it runs.
 */
abstract class ConfirmationWithEmailPresenter<T : ConfirmationWithEmailContract.View>(private val signUpSession: AuthSessionState,
                                                                                      private val router: ConfirmationWithEmailContract.Router,
                                                                                      private val analyticsContext: ConfirmEmailTracker.ConfirmationType,
                                                                                      private val tracker: ConfirmEmailTracker
) : BasePresenterImpl<T>({ tracker.joinWaitlist(analyticsContext) }), ConfirmationWithEmailContract.Presenter {

    // Home is checked before credentials, so a home press clears the session even when credentials
    // exist. With no home press and no credentials it returns false and does not navigate.
    override fun onBackPressed(isHomeClicked: Boolean): Boolean {
        return when {
            isHomeClicked -> {
                // home button ends the sign-up and goes back to login
                completeSignUp()
                true
            }
            signUpSession.isCredentialsPresent() -> {
                router.toOnboarding()
                true
            }
            else -> {
                false
            }
        }
    }

    // Leaves the session untouched, unlike completeSignUp; the event tracked here is openEmail.
    override fun onCancelClicked() {
        tracker.openEmail(analyticsContext)
        router.toWelcome()
    }

    // Tracks the cancel before clearing the session, then routes to login, which also finishes
    // this screen.
    private fun completeSignUp() {
        tracker.cancelEmailConfirm(analyticsContext)
        signUpSession.clearSession()
        router.toLogin()
    }

    // Returns true only for LoginFlowError, after routing; any other error is left to the caller.
    // The !! operators assume isCredentialsPresent implies both email and password are non-null.
    protected open fun handleError(e: Throwable): Boolean {
        if (e is LoginFlowError) {
            if (!signUpSession.isCredentialsPresent()) {
                router.toLogin()
            } else {
                router.toLoginWithError(signUpSession.email!!, signUpSession.password!!, e as ObdavexException)
            }
            return true
        }
        return false
    }

    // Runs on every resume, so losing the credentials at any point sends the user to auto-login,
    // which finishes this screen.
    override fun onResumed() {
        super.onResumed()
        if (!signUpSession.isCredentialsPresent()) {
            router.toAutoLogin()
        }
    }

    protected fun clearSubscribedTags() = analyticsContext

    // Gives the email only while isCredentialsPresent is true, otherwise null.
    fun getEmail(): String? {
        if (signUpSession.isCredentialsPresent()) {
            return signUpSession.email
        }
        return null
    }

    protected fun showEmailSent() {
        view.showEmailSentMessage()
    }

    // Clears the session before routing home; toHome does not finish this screen.
    protected fun finishToHome() {
        signUpSession.clearSession()
        router.toHome()
    }
}
