/*
 * Drives the device confirmation screen on top of the email-confirmation base presenter, retrying
 * login with credentials held in signUpSession. onAttach builds a resend observer and a confirm
 * observer; performLogin subscribes sign-in plus a service-state refresh to either one, and both
 * finish to home on completion. They differ only in how they handle
 * DeviceConfirmationRequiredException. An active user session skips login and goes straight home.
 */
package com.obdavex.presenters.device.confirmation.model

import com.obdavex.analytics.tracking.ConfirmEmailTracker
import com.obdavex.session.AuthSessionState
import com.obdavex.session.SessionManager
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.serviceState.ServiceStateUseCase
import com.obdavex.model.error.login.DeviceConfirmationRequiredException
import com.obdavex.model.login.LoginResult
import com.obdavex.presenters.common.confirmationWithEmail.ConfirmationWithEmailPresenter
import com.obdavex.presenters.device.confirmation.DeviceConfirmationContract
import com.obdavex.presenters.smartLogin.SmartLoginContract
import com.obdavex.services.auth.AuthUseCase

class DeviceConfirmationPresenter(
    private val authUseCase: AuthUseCase,
    private val signUpSession: AuthSessionState,
    private val userSession: SessionManager,
    private val serviceStateUseCase: ServiceStateUseCase,
    private val args: DeviceConfirmationArgs,
    private val router: DeviceConfirmationContract.Router,
    private val tracker: ConfirmEmailTracker,
    private val smartLoginPresenter: SmartLoginContract.Presenter
) : ConfirmationWithEmailPresenter<DeviceConfirmationContract.View>(signUpSession, router,
        ConfirmEmailTracker.ConfirmationType.DEVICE_CONFIRMATION, tracker),
        DeviceConfirmationContract.Presenter {

    /**
     * Set in onAttach; using them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var resendObserver: TagObserver<LoginResult>
    private lateinit var confirmObserver: TagObserver<LoginResult>

    /**
     * Sign-in and the service-state refresh form one Completable, so the observer's complete
     * action runs only after the refresh.
     */
    private fun performLogin(observer: TagObserver<LoginResult>) {
        if (hasTasks()) {
            return
        }
        if (signUpSession.isCredentialsPresent()) {
            // Throws IllegalArgumentException if either value is null despite
            // isCredentialsPresent() returning true.
            val email = requireNotNull(signUpSession.email)
            val password = requireNotNull(signUpSession.password)
            // toCompletable drops the LoginResult value; only completion or an error reaches the
            // observer.
            val signIn = smartLoginPresenter
                .saveCredentialOnSuccessAndDeleteOnError(authUseCase.signIn(email, password), email, password)
                .toCompletable()
                .andThen(serviceStateUseCase.refreshState())
            signIn.subscribeManaged(observer)
        } else {
            // Without credentials the screen is left instead.
            router.goBack()
        }
    }

    override fun onAttach(output: DeviceConfirmationContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        resendObserver = observerFactory.newBuilder<LoginResult>()
                .addCompleteAction { onLoggedIn() }
                .withErrorPredicate { handleError(it) }
                .build()
        confirmObserver = observerFactory.newBuilder<LoginResult>()
                .addCompleteAction { onLoggedIn() }
                .withErrorPredicate { handleConfirmError(it) }
                .build()
    }

    override fun onResendClicked() {
        // Tags are cleared before the resend login starts, and the tracker receives the value that
        // call returns.
        tracker.resendEmail(clearSubscribedTags())
        performLogin(resendObserver)
    }

    override fun onConfirmClicked() {
        confirmDevice()
    }

    private fun onLoggedIn() {
        finishToHome()
    }

    private fun confirmDevice() {
        // With an active session no sign-in is attempted.
        if (userSession.isSessionActive) {
            finishToHome()
        } else {
            performLogin(confirmObserver)
        }
    }

    /**
     * Returning true marks the exception as handled here after showing the email-sent state; other
     * errors use the base handler.
     */
    override fun handleError(e: Throwable) = when (e) {
        is DeviceConfirmationRequiredException -> {
            showEmailSent()
            true
        }
        else -> super.handleError(e)
    }

    /**
     * Calls super.handleError for other errors, which bypasses this class's handleError override.
     */
    private fun handleConfirmError(t: Throwable) = when (t) {
        is DeviceConfirmationRequiredException -> {
            view.showDeviceConfirmed()
            true
        }
        else -> super.handleError(t)
    }

    override fun onBind(view: DeviceConfirmationContract.View, restore: Boolean) {
        super.onBind(view, restore)
        if (signUpSession.isCredentialsPresent()) {
            getEmail()?.let {
                view.showConfirmationCode(it)
            }
            // With credentials and launchAutoLogin true, confirmation starts during bind, so
            // confirmObserver must already exist.
            if (args.launchAutoLogin) {
                confirmDevice()
            }
        } else {
            router.goBack()
        }
    }

    override fun onBackPressed(byUser: Boolean): Boolean {
        // Consumes back after finishToHome when a session is active; otherwise the qualified super
        // call picks the base class implementation.
        return if (userSession.isSessionActive) {
            finishToHome()
            true
        } else {
            super<ConfirmationWithEmailPresenter>.onBackPressed(byUser)
        }
    }
}
