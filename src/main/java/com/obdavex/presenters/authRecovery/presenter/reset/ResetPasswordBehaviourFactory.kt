/*
 * Supplies the reset-password behaviour that ChangePasswordFlowPresenter delegates to. It
 * validates that the new and repeated passwords match, chooses which resetPassword call to make,
 * and provides the title, back handler and presenter callback. The login, token and memorable-word
 * positions are copied from the args once, at construction. When positions are required but no
 * letters have arrived, changePassword fails with MemorableWordCheckRequired, and the presenter
 * routes on that error.
 */
package com.obdavex.presenters.authRecovery.presenter.reset

import com.obdavex.R
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.domain.auth.AuthRecoveryUseCase
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.presenters.Presenter
import com.obdavex.presenters.authRecovery.AuthRecoveryContract
import com.obdavex.presenters.authRecovery.state.ChangePasswordBehaviour
import com.obdavex.presenters.info.infoView.InfoViewArgs
import io.reactivex.Completable

class ResetPasswordBehaviourFactory(
    args: PasswordArgs,
    private val router: AuthRecoveryContract.Router,
    private val authRecoveryUseCase: AuthRecoveryUseCase,
    private val validatorFactory: ValidatorFactory
) : ChangePasswordBehaviour {

    private val token: String = args.token
    private val userLogin: String = args.email
    private val memorableWordPositions: List<Int> = args.memorableWordLetterIndices
    private var memorableWordCheckDone = false

    /**
     * The branches are tried in order. Positions [] reset with login, password and token only.
     * Positions [2, 5] with letters send the letters as well. Positions [2, 5] with null letters
     * fail without calling the use case.
     */
    override fun changePassword(changePassword: ChangePassword): Completable = when {

        memorableWordPositions.isEmpty() -> authRecoveryUseCase.resetPassword(
            userLogin,
            changePassword.newPassword,
            token = token
        )

        changePassword.letters != null -> authRecoveryUseCase.resetPassword(userLogin, changePassword.newPassword, token, changePassword.letters)

        else -> Completable.error(MemorableWordCheckRequired(changePassword.newPassword))
    }

    override fun getTitleRes(): Int = R.string.reset_password_title

    override fun getCaptionRes(): Int? = null

    /**
     * Each call returns a new handler, and the presenter asks for one on each bind that passes the
     * email/token check.
     */
    override fun createBackHandler(): Presenter = ResetRouterBackAction(
        router
    )

    override fun isOldPasswordHidden() = memorableWordCheckDone

    override fun getInfoViewTransform(): ((InfoViewArgs) -> InfoViewArgs)? = null

    override fun isPasswordChangeAllowed(): Boolean = true

    override fun isRouterNavigable() = true

    /**
     * Each field must be non-empty and must match the other field's value, and null inputs compare
     * as empty strings. For example, "abc" against "abd" breaks the match rule on both fields.
     * oldPassword is not checked here.
     */
    override fun validatePasswords(newPassword: String?, repeatPassword: String?, oldPassword: String?): Completable {
        // A single notEmpty validator instance is shared by both fields.
        val requiredValidator = validatorFactory.notEmpty()
        val builder = validatorFactory.formBuilder()
        builder.addValidators(
            ValidatedField.PASSWORD,
            requiredValidator,
            validatorFactory.passwordMatches(textToMatch = RepeatPasswordSupplier(repeatPassword.orEmpty()))
        )
        builder.addValidators(
            ValidatedField.REPEAT_PASSWORD,
            requiredValidator,
            validatorFactory.passwordMatches(textToMatch = PasswordSupplier(newPassword.orEmpty()))
        )
        val validator = builder.build()
        // The presenter chains this Completable ahead of any two-factor check and the reset call.
        return validator.validateAll(
            ValidationInput(ValidatedField.PASSWORD, newPassword),
            ValidationInput(ValidatedField.REPEAT_PASSWORD, repeatPassword)
        )
    }

    override fun createPresenterAction(observerFactory: ObserverFactory): (BasePresenterImpl<*>) -> Unit = NoOpPresenterCallback

    /**
     * This holds the new password, and as a data class its equality depends on that value.
     */
    data class MemorableWordCheckRequired(private val newPassword: String) : Exception()
}
