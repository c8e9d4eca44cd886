/*
 * Default change-password behaviour. It validates the three password fields through a form built
 * from the validator factory and forwards the change to PasswordChangeUseCase. Its fixed settings
 * allow the change, use the change-password title with no caption, keep the old password visible,
 * leave the router non-navigable, apply no info transform and do nothing on presenter attach.
 * ChangePasswordFlowBehaviour reuses it for validation, the change call and the old-password flag.
 */
package com.obdavex.presenters.authRecovery.state

import com.obdavex.R
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.domain.auth.PasswordChangeUseCase
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.presenters.DefaultPresenter
import com.obdavex.presenters.Presenter
import com.obdavex.presenters.authRecovery.presenter.reset.ChangePassword
import com.obdavex.presenters.info.infoView.InfoViewArgs
import io.reactivex.Completable

class ChangePasswordBehaviourImpl(
        private val useCase: PasswordChangeUseCase,
        private val validatorFactory: ValidatorFactory
) : ChangePasswordBehaviour {

    private val titleRes: Int = R.string.change_password_title

    private val captionRes: Int? = null

    private val oldPasswordHidden: Boolean = false

    private val routerNavigable: Boolean = false

    private val infoViewTransform: ((InfoViewArgs) -> InfoViewArgs)? = null

    /**
     * Builds a fresh form validator on every call. The old password is required here whatever any
     * visibility flag says.
     */
    override fun validatePasswords(password: String?, passwordRepeat: String?, oldPassword: String?): Completable {
        val requiredRule = validatorFactory.notEmpty()

        val formValidator = validatorFactory.formBuilder().apply {
            addValidators(ValidatedField.PASSWORD, requiredRule)
            // The repeat field must be non-empty and must match password, with a null password
            // compared as an empty string. For example, password abc with repeat abd fails on
            // REPEAT_PASSWORD.
            addValidators(ValidatedField.REPEAT_PASSWORD, requiredRule, validatorFactory.passwordMatches { password.orEmpty() })
            addValidators(ValidatedField.OLD_PASSWORD, requiredRule)
        }.build()

        return formValidator.validateAll(
                ValidationInput(ValidatedField.PASSWORD, password),
                ValidationInput(ValidatedField.REPEAT_PASSWORD, passwordRepeat),
                ValidationInput(ValidatedField.OLD_PASSWORD, oldPassword)
        )
    }

    /**
     * Passes code2FA through as given. This method does not call validatePasswords itself.
     */
    override fun changePassword(changePassword: ChangePassword): Completable {
        return useCase.changePassword(changePassword.oldPassword, changePassword.newPassword, changePassword.code2FA)
    }

    override fun createPresenterAction(observerFactory: ObserverFactory): (BasePresenterImpl<*>) -> Unit = NoOpPresenterAction

    override fun isPasswordChangeAllowed(): Boolean = true

    override fun getTitleRes(): Int = titleRes

    override fun getCaptionRes(): Int? = captionRes

    /**
     * Uses a DefaultPresenter back handler, unlike the flow version's BackPressHandler.
     */
    override fun createBackHandler(): Presenter = DefaultPresenter()

    override fun isOldPasswordHidden(): Boolean = oldPasswordHidden

    override fun isRouterNavigable(): Boolean = routerNavigable

    override fun getInfoViewTransform(): ((InfoViewArgs) -> InfoViewArgs)? = infoViewTransform

}
