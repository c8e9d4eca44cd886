/*
 * Builds a ChangePasswordFlowBehaviour from a ChangePasswordBehaviourImpl, the flow's
 * ChangePasswordFlowContract$View, an AuthRecoveryContract$Router and a PingRepository. get()
 * takes one value from each provider in that order and constructs a new behaviour on every call.
 * The result has the type that ProvideResetPasswordPresenterFactory receives behind a Lazy.
 */
package com.obdavex.presenters.authRecovery.state;

import com.obdavex.ping.data.PingRepository;
import com.obdavex.presenters.authRecovery.AuthRecoveryContract$Router;
import com.obdavex.presenters.authRecovery.ChangePasswordFlowContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordFlowFactory implements Factory<ChangePasswordFlowBehaviour> {
    /**
     * Supplies the ChangePasswordBehaviourImpl passed first.
     */
    private final Provider<ChangePasswordBehaviourImpl> validationUseCaseProvider;

    /**
     * Supplies the view passed second to the behaviour.
     */
    private final Provider<ChangePasswordFlowContract$View> viewProvider;

    private final Provider<AuthRecoveryContract$Router> routerProvider;

    /**
     * Supplies the PingRepository passed fourth.
     */
    private final Provider<PingRepository> strengthCheckerProvider;

    public PasswordFlowFactory(Provider<ChangePasswordBehaviourImpl> validationUseCaseProvider,
                               Provider<ChangePasswordFlowContract$View> viewProvider,
                               Provider<AuthRecoveryContract$Router> routerProvider,
                               Provider<PingRepository> strengthCheckerProvider) {
        this.validationUseCaseProvider = validationUseCaseProvider;
        this.viewProvider = viewProvider;
        this.routerProvider = routerProvider;
        this.strengthCheckerProvider = strengthCheckerProvider;
    }

    @Override
    public ChangePasswordFlowBehaviour get() {
        // View and router are resolved at the moment of this call, so a behaviour built earlier
        // keeps whatever instances those providers returned then.
        return new ChangePasswordFlowBehaviour(this.validationUseCaseProvider.get(),
                this.viewProvider.get(),
                this.routerProvider.get(),
                this.strengthCheckerProvider.get());
    }

    public static PasswordFlowFactory create(Provider<ChangePasswordBehaviourImpl> validationUseCaseProvider,
                                             Provider<ChangePasswordFlowContract$View> viewProvider,
                                             Provider<AuthRecoveryContract$Router> routerProvider,
                                             Provider<PingRepository> strengthCheckerProvider) {
        return new PasswordFlowFactory(validationUseCaseProvider,
                viewProvider,
                routerProvider,
                strengthCheckerProvider);
    }
}
