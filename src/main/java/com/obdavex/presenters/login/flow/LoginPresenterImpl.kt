/*
 * Drives the login screen: it prefills the view from the session, launch args or saved smart-login
 * credentials, validates and normalises the email, password and optional two-factor code, then
 * signs in through the auth use case handed to the smart-login presenter. Observers built in
 * onAttach handle the results: success clears the password, and LoginFlowError failures are routed
 * to two-factor, email or device confirmation or invalid-credential handling. The inputData field
 * links these steps, holding the credentials the confirmation routes pass on.
 */
package com.obdavex.presenters.login.flow

import app.common.util.optional.Optional
import app.common.util.optional.orNull
import com.google.android.gms.auth.api.credentials.Credential
import com.obdavex.analytics.tracking.LoginTracker
import com.obdavex.session.AuthSessionState
import com.obdavex.session.SessionManager
import com.obdavex.countdown.ActionScheduler
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.serviceState.ServiceStateUseCase
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.confirmation.email.EmailConfirmationRequiredException
import com.obdavex.model.error.confirmation.twoFactor.TwoFactorAuthRequiredException
import com.obdavex.model.error.flowMarkers.LoginFlowError
import com.obdavex.model.error.login.DeviceConfirmationRequiredException
import com.obdavex.model.error.login.InvalidCredentialsException
import com.obdavex.model.error.login.MaximumLoginAttemptsExceededException
import com.obdavex.model.login.LoginResult
import com.obdavex.model.serviceState.ServiceState
import com.obdavex.presenters.login.LoginContract
import com.obdavex.presenters.login.LoginPresenter
import com.obdavex.presenters.login.LoginRouter
import com.obdavex.presenters.smartLogin.SmartLoginContract
import com.obdavex.presenters.twoFactor.common.TwoFactorCodeSubPresenter
import com.obdavex.services.auth.AuthUseCase
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

/**
 * loginArgs may be null; onBind treats null and empty args alike.
 */
@Suppress("LongParameterList")
class LoginPresenterImpl @Inject constructor(
    private val smartLoginPresenter: SmartLoginContract.Presenter,
    private val router: LoginRouter,
    private val signUpSession: AuthSessionState,
    private val authUseCase: AuthUseCase,
    private val userSession: SessionManager,
    private val uiHandler: ActionScheduler,
    validatorFactory: ValidatorFactory,
    private val twoFactorCodeSubPresenter: TwoFactorCodeSubPresenter,
    private val tracker: LoginTracker,
    private val serviceStateUseCase: ServiceStateUseCase,
    private val loginArgs: LoginArgs?
) : BasePresenterImpl<LoginContract.View>(), LoginPresenter {

    /**
     * The three observers are created in onAttach, which must run before onBind or any login,
     * paste or credential call uses them.
     */
    private lateinit var loginObserver: TagObserver<LoginResult>
    private lateinit var credentialObserver: TagObserver<Credential>
    private lateinit var clipboardObserver: TagObserver<Optional<String>>

    /**
     * Both fields only need to be non-empty; no email format check is added here.
     */
    private val validator = validatorFactory.formBuilder().apply {
        addValidators(ValidatedField.EMAIL, validatorFactory.notEmpty())
        addValidators(ValidatedField.PASSWORD, validatorFactory.notEmpty())
    }.build()

    /**
     * Last credentials that reached sign-in, or the pair from launch args when a login exception
     * is replayed; the confirmation routes return without acting while it is null.
     */
    private var inputData: InputData? = null

    override fun getCodeLength(): Int {
        return twoFactorCodeSubPresenter.getCodeLength()
    }

    override fun onAttach(output: LoginContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        // Progress is shown manually in performLogin and hidden automatically; a result clears the
        // password, and handleLoginFlowError decides whether an error counts as handled.
        loginObserver = observerFactory.newBuilder<LoginResult>(
            progressBehavior = ProgressBehavior.MANUAL_SHOW_AND_AUTO_HIDE
        ).apply {
            addNextAction { clearPassword() }
            withErrorPredicate { handleLoginFlowError(it) }
        }.build()

        credentialObserver = observerFactory.newBuilder<Credential>().apply {
            addNextAction { fillFromCredential(it) }
        }.build()

        clipboardObserver = observerFactory.newBuilder<Optional<String>>().apply {
            addNextAction { view.code = it.orNull() ?: "" }
        }.build()
    }

    override fun onBind(view: LoginContract.View, firstBind: Boolean) {
        super.onBind(view, firstBind)

        // clear sign up data
        signUpSession.clearSession()

        // Session login, args and saved credentials are applied only on a fresh bind. A restored
        // bind leaves the fields untouched.
        if (firstBind) {
            // The session login is set first so that non-empty login args, applied next, override
            // it.
            view.setLogin(userSession.getSessionId())
            loginArgs?.let(::restoreLoginArgs)

            // Saved credentials load only when no args prefill the screen and the service reports
            // NORMAL; args carrying only performLogin = true count as empty, so they also get a
            // credential load.
            if (isLoginArgsEmpty() && serviceStateUseCase.getState() == ServiceState.NORMAL) {
                bindObservable(smartLoginPresenter.loadCredential().toObservable(), credentialObserver)
            }
        }
    }

    /**
     * Messages and exceptions are posted through uiHandler, while the fields are filled and a
     * requested login starts at once, so performLogin reads the restored login and password.
     */
    private fun restoreLoginArgs(loginArgs: LoginArgs) {
        showErrorMessage(loginArgs)
        showLoginException(loginArgs)

        val login = loginArgs.login
        if (!login.isNullOrEmpty()) view.setLogin(login)

        val password = loginArgs.password
        if (!password.isNullOrEmpty()) view.password = password

        if (loginArgs.performLogin) {
            performLogin(true)
        }
    }

    private fun showErrorMessage(loginArgs: LoginArgs) {
        val errorMessage = loginArgs.errorMessage
        if (!errorMessage.isNullOrEmpty()) {
            uiHandler.postDelayed(600L) { view.handleError(errorMessage) }
        }
    }

    private fun showLoginException(loginArgs: LoginArgs) {
        val login = loginArgs.login
        val password = loginArgs.password
        loginArgs.loginException?.let { exception ->
            uiHandler.postDelayed(600L) {
                // Unlike restoreLoginArgs, empty strings pass here; inputData is taken from the
                // args rather than the view, so the confirmation routes get the launched pair.
                if (login != null && password != null) {
                    inputData = InputData(login, password)
                }
                routeLoginException(exception)
            }
        }
    }

    /**
     * Unlike onBind, this loads credentials without checking args or service state.
     */
    override fun observeSmartLoginCredentials() {
        bindObservable(smartLoginPresenter.loadCredential().toObservable(), credentialObserver)
    }

    override fun onLoginClicked() {
        performLogin(inputDataPassed = false)
    }

    override fun onResendRequested() {
        twoFactorCodeSubPresenter.closeScreen()
    }

    override fun onPasteRequested() {
        bindObservable(twoFactorCodeSubPresenter.validateClipboard().toObservable(), clipboardObserver)
    }

    /**
     * Submitting a code reuses the full login; validateInputData picks the code up from the view.
     */
    override fun onSubmitRequested() {
        performLogin(inputDataPassed = false)
    }

    override fun onSupportRequested() {
        twoFactorCodeSubPresenter.openHelp()
    }

    /**
     * inputDataPassed is true only for a login started from launch args, which shows BLOCKING
     * progress instead of SIMPLE.
     */
    private fun performLogin(inputDataPassed: Boolean) {
        // When hasTasks() reports true nothing starts, not even progress.
        if (hasTasks()) {
            return
        }

        val progressType = if (inputDataPassed) ProgressType.BLOCKING else ProgressType.SIMPLE
        showProgress(loginObserver, progressType)

        // inputData is replaced only after validation succeeds, so a failed validation keeps the
        // earlier pair; the sign-in Single is passed to the smart-login presenter together with
        // the login and password.
        val loginResultSingle = validateInputData()
            .doOnSuccess { inputData = it }
            .flatMap { data ->
                smartLoginPresenter.saveCredentialOnSuccessAndDeleteOnError(
                    authUseCase.signIn(data.login, data.password, data.twoFactorCode), data.login, data.password)
            }

        bindObservable(loginResultSingle.toObservable(), loginObserver)
    }

    private fun validateInputData(): Single<InputData> {
        val email = view.getLogin()?.trim()?.toLowerCase(Locale.ENGLISH)
        val password = view.password
        // An empty code becomes null, which skips code validation and signs in without a code.
        val code = view.code.ifEmpty { null }

        val validate = validateCredentials(email, password)

        // The !! assertions rely on order: andThen subscribes to proceedWithLogin only after
        // validate completes, and both fields carry a notEmpty validator.
        val proceedWithLogin = if (code != null) {
            twoFactorCodeSubPresenter.validateCode(code)
                .map { InputData(email!!, password!!, it) }
        } else Single.fromCallable { InputData(email!!, password!!) }

        return validate.andThen(proceedWithLogin)
    }

    override fun onSignUpClicked() {
        router.openSignUp(view.getLogin())
    }

    private fun validateCredentials(email: String?, password: String?): Completable {
        return validator.validateAll(
            ValidationInput(ValidatedField.EMAIL, email),
            ValidationInput(ValidatedField.PASSWORD, password)
        )
    }

    /**
     * Clears the code field first on every error; only LoginFlowError is routed and reported as
     * handled, any other error returns false.
     */
    private fun handleLoginFlowError(error: Throwable): Boolean {
        hideProgress()

        return if (error is LoginFlowError) {
            routeLoginException(error as ObdavexException)
            true // handled
        } else false
    }

    private fun hideProgress() {
        view.clearCode()
    }

    /**
     * Confirmation routes clear the password before navigating, while invalid credentials and too
     * many attempts keep it and also show the error on the view.
     */
    private fun routeLoginException(error: ObdavexException) {
        when (error) {
            is TwoFactorAuthRequiredException -> {
                view.password = null
                onTwoFactorAuthRequired()
            }
            is EmailConfirmationRequiredException -> {
                view.password = null
                onEmailConfirmationRequired()
            }
            is DeviceConfirmationRequiredException -> {
                view.password = null
                onDeviceConfirmationRequired()
            }
            is InvalidCredentialsException,
            is MaximumLoginAttemptsExceededException -> {
                onInvalidCredentials()
                view.handleError(error)
            }

            else -> view.handleError(error)
        }
    }

    /**
     * Each confirmation route silently stops when no inputData was recorded.
     */
    private fun onTwoFactorAuthRequired() {
        val inputData = inputData ?: return
        tracker.openLogin2faScreen()
        router.openTwoFactorAuth(inputData.login, inputData.password)
    }

    private fun onEmailConfirmationRequired() {
        val inputData = inputData ?: return
        signUpSession.startEmailConfirmation(inputData.login, inputData.password)
        router.openEmailConfirmation()
    }

    /**
     * Device confirmation first starts email confirmation with the same login and password, then
     * device confirmation.
     */
    private fun onDeviceConfirmationRequired() {
        val inputData = inputData ?: return
        signUpSession.startEmailConfirmation(inputData.login, inputData.password)
        signUpSession.startDeviceConfirmation()
        router.openDeviceConfirmation()
    }

    private fun onInvalidCredentials() {
        router.showInvalidCredentials()
    }

    private fun isLoginArgsEmpty() = loginArgs == null || loginArgs.isEmpty()

    /**
     * The login is always replaced by the credential id; the password only when the credential has
     * a non-empty one.
     */
    private fun fillFromCredential(credential: Credential) {
        view.setLogin(credential.id)
        val password = credential.password
        if (!password.isNullOrEmpty()) {
            view.password = password
        }
    }

    private fun clearPassword() {
        view.password = null
        router.onPasswordCleared()
    }

    private data class InputData(
        val login: String,
        val password: String,
        val twoFactorCode: String? = null
    )
}
