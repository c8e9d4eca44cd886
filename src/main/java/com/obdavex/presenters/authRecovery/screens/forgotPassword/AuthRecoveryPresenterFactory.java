/*
 * Creates a ForgotPasswordPresenter from seven dependencies: a ValidatorFactory, a
 * ResetPasswordRouter, a SessionManager, Android Resources, an AuthRecoveryUseCase, an InAppPush
 * and the ForgotPasswordArgs. The constructor stores one provider per dependency. get() resolves
 * them in that order and builds a new presenter on each call. create() gives the same wiring as a
 * static call taking the providers in identical order.
 */
package com.obdavex.presenters.authRecovery.screens.forgotPassword;

import android.content.res.Resources;

import com.obdavex.session.SessionManager;
import com.obdavex.core.components.inAppPush.InAppPush;
import com.obdavex.domain.auth.AuthRecoveryUseCase;
import com.obdavex.domain.validation.factory.ValidatorFactory;
import com.obdavex.presenters.authRecovery.ResetPasswordRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRecoveryPresenterFactory implements Factory<ForgotPasswordPresenter> {
    private final Provider<ValidatorFactory> validatorFactoryProvider;

    /**
     * Supplies the ResetPasswordRouter passed second to the presenter, whatever this field's name
     * suggests.
     */
    private final Provider<ResetPasswordRouter> presenterProvider;

    /**
     * Supplies the SessionManager passed third.
     */
    private final Provider<SessionManager> trackerProvider;

    private final Provider<Resources> resourcesProvider;

    /**
     * Supplies the AuthRecoveryUseCase passed fifth.
     */
    private final Provider<AuthRecoveryUseCase> useCaseProvider;

    private final Provider<InAppPush> inAppPushProvider;

    /**
     * Supplies the ForgotPasswordArgs passed last to the presenter.
     */
    private final Provider<ForgotPasswordArgs> dependencyProvider;

    public AuthRecoveryPresenterFactory(Provider<ValidatorFactory> validatorFactoryProvider,
                                        Provider<ResetPasswordRouter> presenterProvider,
                                        Provider<SessionManager> trackerProvider,
                                        Provider<Resources> resourcesProvider,
                                        Provider<AuthRecoveryUseCase> useCaseProvider,
                                        Provider<InAppPush> inAppPushProvider,
                                        Provider<ForgotPasswordArgs> dependencyProvider) {
        this.validatorFactoryProvider = validatorFactoryProvider;
        this.presenterProvider = presenterProvider;
        this.trackerProvider = trackerProvider;
        this.resourcesProvider = resourcesProvider;
        this.useCaseProvider = useCaseProvider;
        this.inAppPushProvider = inAppPushProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public ForgotPasswordPresenter get() {
        // No presenter is kept here, so each get() yields a new ForgotPasswordPresenter. All seven
        // providers are queried on every call, even for values the presenter might not end up
        // using.
        return new ForgotPasswordPresenter(this.validatorFactoryProvider.get(),
                this.presenterProvider.get(),
                this.trackerProvider.get(),
                this.resourcesProvider.get(),
                this.useCaseProvider.get(),
                this.inAppPushProvider.get(),
                this.dependencyProvider.get());
    }

    public static AuthRecoveryPresenterFactory create(Provider<ValidatorFactory> validatorFactoryProvider,
                                                      Provider<ResetPasswordRouter> presenterProvider,
                                                      Provider<SessionManager> trackerProvider,
                                                      Provider<Resources> resourcesProvider,
                                                      Provider<AuthRecoveryUseCase> useCaseProvider,
                                                      Provider<InAppPush> inAppPushProvider,
                                                      Provider<ForgotPasswordArgs> dependencyProvider) {
        return new AuthRecoveryPresenterFactory(validatorFactoryProvider,
                presenterProvider,
                trackerProvider,
                resourcesProvider,
                useCaseProvider,
                inAppPushProvider,
                dependencyProvider);
    }
}
