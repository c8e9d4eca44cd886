/*
 * Drives a password change or reset screen: it validates the entered passwords, submits them
 * through a ChangePasswordBehaviour, and routes to the next screen on success or on each known
 * error. onAttach must run first, because it builds the shared changePasswordObserver and the
 * behaviour's subscribe callback. onBind then checks the email and token, runs that callback and
 * sets up the back handler. requestRecovery, verifyCode and checkLetters all lead into
 * submitChange, which keeps the last validated request in pendingData so the two-factor and
 * memorable-word steps can resend the same passwords.
 */
package com.obdavex.presenters.authRecovery.presenter.reset

import com.evernote.android.state.State
import com.obdavex.analytics.tracking.SecurityTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.auth.AuthRecoveryUseCase
import com.obdavex.domain.validation.ValidationException
import com.obdavex.model.error.authRecovery.CantUpdatePasswordContactSupport
import com.obdavex.model.error.authRecovery.CantUpdateToThisPassword
import com.obdavex.model.error.authRecovery.ResetPasswordLinkExpired
import com.obdavex.model.error.confirmation.email.EmailConfirmationRequiredException
import com.obdavex.model.error.confirmation.twoFactor.TwoFactorAuthRequiredException
import com.obdavex.model.error.confirmation.twoFactor.TwoFactorInvalidCodeException
import com.obdavex.model.error.memorableWord.MemoWordAccountBlockedException
import com.obdavex.model.memorableWord.MemorableWordLetter
import com.obdavex.presenters.Presenter
import com.obdavex.presenters.authRecovery.AuthRecoveryContract
import com.obdavex.presenters.authRecovery.ChangePasswordFlowContract
import com.obdavex.presenters.authRecovery.PasswordRecoveryPresenter
import com.obdavex.presenters.authRecovery.state.AuthRecoveryMode
import com.obdavex.presenters.authRecovery.state.ChangePasswordBehaviour
import com.obdavex.presenters.twoFactor.common.TwoFactorCodeSubPresenter
import io.reactivex.Completable
import io.reactivex.Single

class ChangePasswordFlowPresenter(
    private val args: PasswordArgs,
    private val authRecoveryUseCase: AuthRecoveryUseCase,
    private val router: AuthRecoveryContract.Router,
    private val behaviourFactory: ChangePasswordBehaviour,
    private val twoFactorCodeSubPresenter: TwoFactorCodeSubPresenter,
    tracker: SecurityTracker
) : BasePresenterImpl<ChangePasswordFlowContract.View>({

    /**
     * Only the two change-password modes record the opening; any other mode tracks nothing.
     */
    when(args.state){
        AuthRecoveryMode.CHANGE_PASSWORD,
        AuthRecoveryMode.CHANGE_PASSWORD_REQUIRED -> {
            tracker.trackSecurityPasswordChangeOpened()
        }
        else -> {
        }
    }

}), PasswordRecoveryPresenter {

    //region vars

    @State
    var pendingData: ChangePassword? = null

    // One observer is shared by all submissions, and its subscription state is what submitChange
    // checks to refuse a second request while one is running.
    private lateinit var changePasswordObserver: TagObserver<Unit>

    // The behaviour builds this in onAttach, and onBind calls it with this presenter.
    private lateinit var subscribeCallback: (BasePresenterImpl<*>) -> Unit

    // This is assigned only in onBind after the email/token check, so calling isRecoveryAvailable
    // before that fails as an uninitialized lateinit.
    private lateinit var onBackPressedBehaviour: Presenter

    //endregion vars

    //region lifecycle

    override fun onAttach(output: ChangePasswordFlowContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        val builder = observerFactory.newBuilder<Unit>()
        builder.addCompleteAction(this::onPasswordChanged)
        // The predicate answers true for every error, so each failure counts as handled for this
        // observer.
        builder.withErrorPredicate(AlwaysHandledErrorPredicate)
        changePasswordObserver = builder.build()
        // The behaviour builds its callback from the same observer factory, and onBind invokes it
        // later.
        subscribeCallback = behaviourFactory.createPresenterAction(observerFactory)
    }

    override fun onBind(view: ChangePasswordFlowContract.View, emittingObservable: Boolean) {
        super.onBind(view, emittingObservable)

        // When the args lack an email or token, binding stops after routing to the email-sent
        // screen, so the callback, the back handler and the title are never set up.
        if(!args.hasEmailAndToken()){
            router.openEmailSent()
            return
        }

        // For ResetPasswordBehaviourFactory this is NoOpPresenterCallback.
        subscribeCallback(this)
        onBackPressedBehaviour = behaviourFactory.createBackHandler()
        view.setTitle(behaviourFactory.getTitleRes())
    }

    //endregion lifecycle

    override fun handleError(error: Throwable): Boolean {
        // Screen errors and code-step errors both go through isKnownError, which also does the
        // navigation.
        return isKnownError(error)
    }

    override fun requestRecovery(newPassword: String, repeatPassword: String, currentPassword: String): Completable {
        // The first attempt skips the two-factor check and returns the shared observer's stream
        // without its elements.
        submitChange(newPassword, repeatPassword, currentPassword, null, false)
        return changePasswordObserver.observable.ignoreElements()
    }

    override fun onRecoveryStarted() {
        router.goBack()
    }

    override fun verifyCode(code: String): Completable {
        // This needs an earlier submission. The new password is passed again as its own repeat,
        // because it already matched on the first attempt.
        val tempData = pendingData ?: throw IllegalStateException("empty data in this state")
        submitChange(tempData.newPassword, tempData.newPassword, tempData.oldPassword, code, true)
        return changePasswordObserver.observable.ignoreElements()
    }

    override fun checkLetters(letters: List<MemorableWordLetter>): Completable {
        // This reuses the stored passwords and two-factor code and adds the letters. The code is
        // not validated again, and a null pendingData throws NullPointerException.
        val tempData = pendingData!!
        submitChange(
            tempData.newPassword,
            tempData.newPassword,
            tempData.oldPassword,
            tempData.code2FA,
            false,
            letters
        )
        return changePasswordObserver.observable.ignoreElements()
    }

    override fun isCodeError(error: Throwable): Boolean {
        return isKnownError(error)
    }

    // Each access builds a new Single from the args' email, token and letter indices.
    override val hintObservable: Single<String>
        get() = authRecoveryUseCase.getMemorableWordHint(
            username = args.email,
            token = args.token,
            indices = args.memorableWordLetterIndices
        )

    override fun isRecoveryAvailable(): Boolean = onBackPressedBehaviour.isEnabled

    public override fun isKnownError(error: Throwable): Boolean {
        // Each branch routes for its error type and reports whether the error is known.
        // ValidationException returns false without routing, and any unlisted error opens the
        // two-factor screen and returns false.
        when (error) {
            is ValidationException -> return false
            is EmailConfirmationRequiredException -> {
                router.toEmailConfirmation(behaviourFactory.getInfoViewTransform())
                return true
            }
            is ResetPasswordBehaviourFactory.MemorableWordCheckRequired -> {
                router.openSupportScreen()
                return true
            }
            is TwoFactorAuthRequiredException -> {
                // Routing needs the stored passwords. With no pendingData the error still counts
                // as known, but nothing opens.
                val data = pendingData
                if (data != null) {
                    router.openEmailConfirmation(data.oldPassword, data.newPassword)
                }
                return true
            }
            is TwoFactorInvalidCodeException -> {
                val data = pendingData
                if (data != null) {
                    router.openEmailConfirmation(data.oldPassword, data.newPassword)
                }
            }
            is ResetPasswordLinkExpired -> {
                router.openLogin()
                return true
            }
            is CantUpdateToThisPassword -> {
                router.openTwoFactor()
                return false
            }
            is CantUpdatePasswordContactSupport -> {
                router.openPasswordChanged()
                return true
            }
            is MemoWordAccountBlockedException -> {
                router.openSuccess()
                return true
            }
            else -> {
                router.openTwoFactor()
                return false
            }
        }
        // Only the TwoFactorInvalidCodeException branch reaches this line, because it has no
        // return of its own.
        return false
    }

    //region void methods

    private fun onPasswordChanged() {
        // onAttach registers this as the observer's completion action.
        router.openSecurityQuestions()
    }

    private fun submitChange(
        newPassword: String?,
        repeatPassword: String?,
        oldPassword: String?,
        twoFactorCode: String?,
        validateCode2FA: Boolean,
        letters: List<MemorableWordLetter>? = null
    ) {
        // a change request is already running
        if (changePasswordObserver.isSubscribed()) return
        // Validation runs first. The built ChangePassword is then saved as pendingData before the
        // behaviour is called, so a failure such as TwoFactorAuthRequiredException still finds the
        // passwords when isKnownError routes.
        buildChangeRequest(newPassword, repeatPassword, oldPassword, twoFactorCode, validateCode2FA, letters)
            .doOnSuccess { value ->
                pendingData = value
            }
            .flatMapCompletable {
                behaviourFactory.changePassword(it)
            }
            .let {
                // Completion and errors reach changePasswordObserver, and its subscribed state
                // blocks duplicate submissions.
                it.subscribeManaged(changePasswordObserver)
            }
    }

    //endregion void methods

    //region builders

    private fun buildChangeRequest(
        newPassword: String?,
        repeatPassword: String?,
        oldPassword: String?,
        twoFactorCode: String?,
        validateCode2FA: Boolean,
        letters: List<MemorableWordLetter>?
    ): Single<ChangePassword> {
        // The passwords are checked first, then the two-factor code only when validateCode2FA is
        // set. A null code is validated as an empty string.
        val isValid = behaviourFactory.validatePasswords(newPassword, repeatPassword, oldPassword)
            .andThen(if (validateCode2FA) twoFactorCodeSubPresenter.validateCode(twoFactorCode.orEmpty()).ignoreElement() else Completable.complete())
        // The ChangePassword is built eagerly, so a null newPassword throws before validation
        // runs. A null oldPassword becomes "": new "a" with old null gives ChangePassword("", "a",
        // code, letters).
        return isValid.toSingleDefault(
            ChangePassword(oldPassword ?: "", newPassword!!, twoFactorCode, letters)
        )
    }

    //endregion builders
}
