/*
 * Builds the Dagger graph for the change-password activity. PasswordArgs are read from the
 * lifecycle component, and their mode decides which ChangePasswordBehaviour is created. The
 * ChangePasswordFlowPresenter is bound to the activity and then handed out under the narrower
 * interfaces that child screens request: two-factor verifier, recovery gateway, memorable-word
 * checker and hint provider. The activity itself serves both as BaseActivity and as the flow view.
 */
package com.obdavex.presenters.authRecovery

import com.obdavex.BaseActivity
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.authRecovery.info.InfoViewProvider
import com.obdavex.presenters.authRecovery.info.InfoViewProviderImpl
import com.obdavex.presenters.authRecovery.state.AuthRecoveryMode
import com.obdavex.presenters.authRecovery.state.ChangePasswordBehaviour
import com.obdavex.presenters.authRecovery.state.ChangePasswordBehaviourImpl
import com.obdavex.presenters.authRecovery.state.ChangePasswordFlowBehaviour
import com.obdavex.presenters.authRecovery.presenter.reset.ChangePasswordFlowPresenter
import com.obdavex.presenters.authRecovery.presenter.reset.PasswordArgs
import com.obdavex.presenters.authRecovery.presenter.reset.ResetPasswordBehaviourFactory
import com.obdavex.presenters.authRecovery.view.ChangePasswordActivity
import com.obdavex.presenters.memorableWord.check.MemorableWordLettersChecker
import com.obdavex.presenters.memorableWord.check.presenter.HintProvider
import com.obdavex.presenters.twoFactor.common.TwoFactorCodeVerifier
import dagger.Lazy
import dagger.Module
import dagger.Provides

@Module
class ChangePasswordFlowModule {

    @Provides
    fun provideFlowPresenter(lifecycleComponent: LifecycleComponent): PasswordArgs {
        // No default is supplied here, unlike the forgot-password module, so this flow expects
        // PasswordArgs to have been passed to the activity.
        return lifecycleComponent.getViewArgsOrThrow()
    }

    @Provides
    fun bindFlowPresenter(
        presenter: ChangePasswordFlowPresenter,
        view: BaseActivity,
        presenterBinder: PresenterBindingFactory
    ): PasswordRecoveryPresenter {
        // The presenter is bound to the activity before it is returned, so every provider below
        // that asks for PasswordRecoveryPresenter gets one that is already attached to the view.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideBehaviour(
        args: PasswordArgs,
        changePasswordBehaviour: Lazy<ChangePasswordBehaviourImpl>,
        changePasswordRequiredBehaviour: Lazy<ChangePasswordFlowBehaviour>,
        resetPasswordBehavior: Lazy<ResetPasswordBehaviourFactory>
    ): ChangePasswordBehaviour {
        // Only the behaviour for the current mode is built, because the Lazy wrappers leave the
        // other two uncreated. For example, RESET_PASSWORD calls get() only on the
        // ResetPasswordBehaviourFactory. The when has no else branch, so a new AuthRecoveryMode
        // value will not compile until it gets its own branch.
        return when (args.state) {
            AuthRecoveryMode.CHANGE_PASSWORD -> changePasswordBehaviour.get()
            AuthRecoveryMode.CHANGE_PASSWORD_REQUIRED -> changePasswordRequiredBehaviour.get()
            AuthRecoveryMode.RESET_PASSWORD -> resetPasswordBehavior.get()
        }
    }

    @Provides
    fun provideActivity(activity: ChangePasswordActivity): BaseActivity = activity

    @Provides
    fun provideFactory(factory: InfoViewProviderImpl): InfoViewProvider = factory

    /**
     * This provider and the ones below return the PasswordRecoveryPresenter under interfaces it
     * extends, so each dependent sees only the part it needs.
     */
    @Provides
    fun provideTwoFactorPresenter(presenter: PasswordRecoveryPresenter): TwoFactorCodeVerifier = presenter

    @Provides
    fun provideFlowView(activity: ChangePasswordActivity): ChangePasswordFlowContract.View = activity

    @Provides
    fun provideRecoveryGateway(presenter: PasswordRecoveryPresenter): RecoveryGateway = presenter

    @Provides
    fun provideMemorableWordPresenter(presenter: PasswordRecoveryPresenter): MemorableWordLettersChecker = presenter

    @Provides
    fun provideMemorableWordCheck(presenter: PasswordRecoveryPresenter): HintProvider = presenter
}
