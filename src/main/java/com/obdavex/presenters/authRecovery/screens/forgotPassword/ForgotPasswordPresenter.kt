/*
 * Drives the forgot-password screen: onAttach builds the observer, onBind prefills the email, and
 * onRecoveryCompleted normalizes and validates the typed email, then sends the recovery email
 * through EmailRecoveryMapper. Success shows an in-app message, while a missing memorable word
 * routes to the SMS code step instead. onAttach must run before onRecoveryCompleted, because the
 * lateinit observer is assigned only there.
 */
package com.obdavex.presenters.authRecovery.screens.forgotPassword

import android.content.res.Resources
import com.obdavex.R
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.core.components.inAppPush.MessageAction
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.session.SessionManager
import com.obdavex.domain.auth.AuthRecoveryUseCase
import com.obdavex.domain.validation.MultiValidator
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.model.error.memorableWord.MemorableWordAbsentException
import com.obdavex.presenters.authRecovery.ForgotPasswordContract
import com.obdavex.presenters.authRecovery.RecoveryFlowPresenter
import com.obdavex.presenters.authRecovery.ResetPasswordRouter
import io.reactivex.Single
import java.util.Locale

class ForgotPasswordPresenter(validatorFactory: ValidatorFactory,
                              private val router: ResetPasswordRouter,
                              private val userSession: SessionManager,
                              private val resources: Resources,
                              internal val authRecoveryUseCase: AuthRecoveryUseCase,
                              private val inAppPush: InAppPush,
                              private val args: ForgotPasswordArgs)
    : BasePresenterImpl<ForgotPasswordContract.View>(), RecoveryFlowPresenter {

    private lateinit var sendRecoveryLinkObserver: TagObserver<Unit>

    /**
     * Checks only the EMAIL field, using the factory's email validator.
     */
    private val inputValidator: MultiValidator = validatorFactory.formBuilder()
            .apply { addValidators(ValidatedField.EMAIL, validatorFactory.email()) }
            .build()

    /**
     * Hides progress for every error, then returns true only for MemorableWordAbsentException,
     * after opening the SMS code step, and false for any other error.
     */
    private fun onAuthRecoveryError(error: Throwable): Boolean {
        view.hideProgress()
        return when (error) {
            is MemorableWordAbsentException -> {
                router.openSmsCode()
                true
            }
            else -> false
        }
    }

    /**
     * Runs when the send completes; the message's button action routes to the call-code step.
     */
    private fun onRecoveryLinkSent() {
        inAppPush.showSuccess(
                resources.getString(R.string.forgot_password_success_recovery_sent),
                MessageAction(resources.getString(R.string.in_app_push_button_open_email_app)) {
                    router.openCallCode()
                },
                2
        )
    }

    // Trimmed, lower-cased email checked by the input validator
    private fun validateInputData(): Single<InputData> {
        val email = view.getEmail().trim().toString().toLowerCase(Locale.ENGLISH)
        return inputValidator
                .validateAll(ValidationInput(ValidatedField.EMAIL, email))
                .toSingle(InputDataFactory(email))
    }

    override fun onRecoveryCompleted() {
        view.showProgress()

        // showProgress runs before this check, so a repeated submit while a request is running
        // updates the view but starts no second request.
        if (hasTasks()) return

        // The mapper receives only the value emitted after validation, so the request uses the
        // normalized email.
        val observable = validateInputData()
                .flatMapCompletable(EmailRecoveryMapper(this))
        observable.subscribeManaged(sendRecoveryLinkObserver)
    }

    override fun onAttach(output: ForgotPasswordContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        sendRecoveryLinkObserver = observerFactory.newBuilder<Unit>().apply {
            addCompleteAction(this@ForgotPasswordPresenter::onRecoveryLinkSent)
            withErrorPredicate(this@ForgotPasswordPresenter::onAuthRecoveryError)
        }.build()
    }

    override fun onBind(view: ForgotPasswordContract.View, firstAttach: Boolean) {
        super.onBind(view, firstAttach)

        // Prefill runs only on first attach, so a later rebind does not overwrite the field; the
        // args email is set after the session id, so a non-empty args email wins.
        if (firstAttach) {
            // apply email from the session
            userSession.sessionId?.let { view.setEmail(it) }
            prefillEmail(args)
        }
    }

    private fun prefillEmail(args: ForgotPasswordArgs) {
        // A null or empty args email leaves the field unchanged.
        args.email?.takeIf { it.isNotEmpty() }?.let { view.setEmail(it) }
    }

    /**
     * Holds the normalized email passed from validation to EmailRecoveryMapper.
     */
    data class InputData(val email: String)
}
