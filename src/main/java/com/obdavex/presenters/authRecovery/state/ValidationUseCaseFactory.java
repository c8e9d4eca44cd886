/*
 * Creates a ChangePasswordBehaviourImpl from a PasswordChangeUseCase and a ValidatorFactory. It
 * fetches both from providers on each get() and returns a new instance every time.
 */
package com.obdavex.presenters.authRecovery.state;

import com.obdavex.domain.auth.PasswordChangeUseCase;
import com.obdavex.domain.validation.factory.ValidatorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidationUseCaseFactory implements Factory<ChangePasswordBehaviourImpl> {
    /**
     * Supplies the PasswordChangeUseCase passed first to the constructor.
     */
    private final Provider<PasswordChangeUseCase> authRepositoryProvider;

    private final Provider<ValidatorFactory> validatorFactoryProvider;

    public ValidationUseCaseFactory(Provider<PasswordChangeUseCase> authRepositoryProvider,
                                    Provider<ValidatorFactory> validatorFactoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.validatorFactoryProvider = validatorFactoryProvider;
    }

    @Override
    public ChangePasswordBehaviourImpl get() {
        // Two calls give two distinct objects; sharing one across the flow relies on scoping
        // outside this factory.
        return new ChangePasswordBehaviourImpl(this.authRepositoryProvider.get(),
                this.validatorFactoryProvider.get());
    }

    public static ValidationUseCaseFactory create(Provider<PasswordChangeUseCase> authRepositoryProvider,
                                                  Provider<ValidatorFactory> validatorFactoryProvider) {
        return new ValidationUseCaseFactory(authRepositoryProvider, validatorFactoryProvider);
    }
}
