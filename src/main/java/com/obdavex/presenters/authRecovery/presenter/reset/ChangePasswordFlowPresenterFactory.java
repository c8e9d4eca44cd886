/*
 * Builds a new ChangePasswordFlowPresenter each time get() is called. It takes one instance from
 * each of six providers and passes them to the presenter's constructor in a fixed order. The
 * factory holds only the providers, so whether a dependency is shared or fresh depends on how that
 * provider is bound, not on this class. The static create method only forwards to the constructor.
 */
package com.obdavex.presenters.authRecovery.presenter.reset;

import com.obdavex.analytics.tracking.SecurityTracker;
import com.obdavex.domain.auth.AuthRecoveryUseCase;
import com.obdavex.presenters.authRecovery.AuthRecoveryContract;
import com.obdavex.presenters.authRecovery.state.ChangePasswordBehaviour;
import com.obdavex.presenters.twoFactor.common.TwoFactorCodeSubPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordFlowPresenterFactory implements Factory<ChangePasswordFlowPresenter> {
  /**
   * Supplies the PasswordArgs passed as the presenter's first constructor argument.
   */
  private final Provider<PasswordArgs> parentProvider;

  private final Provider<AuthRecoveryUseCase> useCaseProvider;

  private final Provider<AuthRecoveryContract.Router> routerProvider;

  private final Provider<ChangePasswordBehaviour> stateProvider;

  private final Provider<TwoFactorCodeSubPresenter> twoFactorProvider;

  private final Provider<SecurityTracker> trackerProvider;

  public ChangePasswordFlowPresenterFactory(Provider<PasswordArgs> parentProvider, Provider<AuthRecoveryUseCase> useCaseProvider, Provider<AuthRecoveryContract.Router> routerProvider, Provider<ChangePasswordBehaviour> stateProvider, Provider<TwoFactorCodeSubPresenter> twoFactorProvider, Provider<SecurityTracker> trackerProvider) {  
    this.parentProvider = parentProvider;
    this.useCaseProvider = useCaseProvider;
    this.routerProvider = routerProvider;
    this.stateProvider = stateProvider;
    this.twoFactorProvider = twoFactorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static ChangePasswordFlowPresenterFactory create(Provider<PasswordArgs> parentProvider, Provider<AuthRecoveryUseCase> useCaseProvider, Provider<AuthRecoveryContract.Router> routerProvider, Provider<ChangePasswordBehaviour> stateProvider, Provider<TwoFactorCodeSubPresenter> twoFactorProvider, Provider<SecurityTracker> trackerProvider) {  
    return new ChangePasswordFlowPresenterFactory(parentProvider, useCaseProvider, routerProvider, stateProvider, twoFactorProvider, trackerProvider);
  }

  @Override
  public ChangePasswordFlowPresenter get() {  
    // Providers are queried in parameter order: parent, use case, router, state, two-factor
    // sub-presenter, tracker. If any provider throws, no presenter is built and the exception
    // propagates to the caller.
    return new ChangePasswordFlowPresenter(parentProvider.get(), useCaseProvider.get(), routerProvider.get(), stateProvider.get(), twoFactorProvider.get(), trackerProvider.get());
  }
}
