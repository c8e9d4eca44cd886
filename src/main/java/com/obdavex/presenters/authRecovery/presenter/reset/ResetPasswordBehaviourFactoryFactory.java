/*
 * Produces a fresh ResetPasswordBehaviourFactory on every get() call from four providers: password
 * arguments, router, recovery use case and validator factory. It stores only the providers, so
 * instance sharing is decided by their bindings, and create simply wraps the constructor.
 */
package com.obdavex.presenters.authRecovery.presenter.reset;

import com.obdavex.domain.auth.AuthRecoveryUseCase;
import com.obdavex.domain.validation.factory.ValidatorFactory;
import com.obdavex.presenters.authRecovery.AuthRecoveryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordBehaviourFactoryFactory implements Factory<ResetPasswordBehaviourFactory> {
  private final Provider<PasswordArgs> parentProvider;

  private final Provider<AuthRecoveryContract.Router> routerProvider;

  private final Provider<AuthRecoveryUseCase> useCaseProvider;

  private final Provider<ValidatorFactory> validatorFactoryProvider;

  public ResetPasswordBehaviourFactoryFactory(Provider<PasswordArgs> parentProvider, Provider<AuthRecoveryContract.Router> routerProvider, Provider<AuthRecoveryUseCase> useCaseProvider, Provider<ValidatorFactory> validatorFactoryProvider) {  
    this.parentProvider = parentProvider;
    this.routerProvider = routerProvider;
    this.useCaseProvider = useCaseProvider;
    this.validatorFactoryProvider = validatorFactoryProvider;
  }

  public static ResetPasswordBehaviourFactoryFactory create(Provider<PasswordArgs> parentProvider, Provider<AuthRecoveryContract.Router> routerProvider, Provider<AuthRecoveryUseCase> useCaseProvider, Provider<ValidatorFactory> validatorFactoryProvider) {  
    return new ResetPasswordBehaviourFactoryFactory(parentProvider, routerProvider, useCaseProvider, validatorFactoryProvider);
  }

  @Override
  public ResetPasswordBehaviourFactory get() {  
    // The router is passed before the use case here, the reverse of the order used when building
    // ChangePasswordFlowPresenter. Each value still goes to the constructor slot of its own type.
    return new ResetPasswordBehaviourFactory(parentProvider.get(), routerProvider.get(), useCaseProvider.get(), validatorFactoryProvider.get());
  }
}
