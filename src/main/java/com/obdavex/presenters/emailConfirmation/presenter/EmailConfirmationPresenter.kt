/*
 * Drives the email confirmation screen: it shows the session email, resends the activation link,
 * or signs in with the stored session credentials. onBind registers a router listener and shows
 * the email. Observers created in onAttach handle both results, so onAttach must run before either
 * click handler. A successful sign-in tracks the security pin setup and opens auth. An entered pin
 * is saved to the session before finishing to home.
 */
package com.obdavex.presenters.emailConfirmation.presenter

import com.obdavex.analytics.tracking.ConfirmEmailTracker
import com.obdavex.analytics.tracking.SecurityTracker
import com.obdavex.session.AuthSessionState
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.auth.ActivationLinkUseCase
import com.obdavex.model.error.confirmation.email.EmailConfirmationRequiredException
import com.obdavex.model.login.LoginResult
import com.obdavex.presenters.common.confirmationWithEmail.ConfirmationWithEmailPresenter
import com.obdavex.presenters.emailConfirmation.EmailConfirmationContract
import com.obdavex.services.auth.AuthUseCase

class EmailConfirmationPresenter(
        private val activationUseCase: ActivationLinkUseCase,
        private val authUseCase: AuthUseCase,
        private val router: EmailConfirmationContract.Router,
        private val signUpSession: AuthSessionState,
        tracker: ConfirmEmailTracker,
        private val securityTracker: SecurityTracker)
: ConfirmationWithEmailPresenter<EmailConfirmationContract.View>(
    signUpSession,
    router,
    ConfirmEmailTracker.ConfirmationType.EMAIL_CONFIRMATION,
    tracker
), EmailConfirmationContract.Presenter {

    /**
     * Both observers are assigned in onAttach; a click before that throws an uninitialized
     * property error.
     */
    private lateinit var resendEmailObserver: TagObserver<Unit>
    private lateinit var loginObserver: TagObserver<LoginResult>

    override fun onBind(view: EmailConfirmationContract.View, restored: Boolean) {
        super.onBind(view, restored)

        // The listener keeps a reference to this presenter so router callbacks reach its private
        // storePin and finishToHome.
        router.setListener(PinConfirmationListener(this))

        // Throws if getEmail returns null; true keeps the pin image visible.
        val email = getEmail()!!
        view.showEmail(email, true)
    }

    override fun onAttach(output: EmailConfirmationContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        resendEmailObserver = observerFactory.newBuilder<Unit>()
                .addCompleteAction { showEmailSent() }
                .build()
        loginObserver = observerFactory.newBuilder<LoginResult>()
                .addNextAction { trackAuthAndNavigate() }
                .withErrorPredicate(::handleError)
                .build()
    }

    override fun handleError(e: Throwable): Boolean {
        // Returns false for this exception without passing it to the base error handling; any
        // other error goes to the superclass.
        if (e is EmailConfirmationRequiredException) {
            return false
        }

        return super.handleError(e)
    }

    override fun onResendClicked() {
        // Ignores the click while hasTasks reports pending work, so repeated taps do not start a
        // second request.
        if (hasTasks()) {
            return
        }

        val email = signUpSession.email!!
        val observable = activationUseCase.sendActivationLink(email)
        bindObservable(observable.toObservable(), resendEmailObserver)
    }

    override fun onConfirmClicked() {
        if (hasTasks()) {
            return
        }

        val email = signUpSession.email!!
        // Both credentials must already be in the session; a null email or password throws here.
        val password = signUpSession.password!!
        val observable = authUseCase.signIn(email, password)
        bindObservable(observable.toObservable(), loginObserver)
    }

    private fun storePin(pin: String) {
        // Stored in the shared session state so the pin remains available after this screen
        // finishes.
        signUpSession.confirmationCode = pin
        finishToHome()
    }

    private fun trackAuthAndNavigate() {
        securityTracker.trackSecurityPinSetupOpen(SecurityTracker.SecurityPosition.AUTH)
        router.openAuth()
    }

    private class PinConfirmationListener(private val presenter: EmailConfirmationPresenter) : EmailConfirmationContract.Router.ConfirmationListener {
        override fun onPinEntered(pin: String) = presenter.storePin(pin)
        /**
         * A resend request from the router finishes to home instead of sending a link; only
         * onResendClicked sends one.
         */
        override fun onResendRequested() = presenter.finishToHome()
    }
}
