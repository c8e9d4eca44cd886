/*
 * Exposes the PasswordRecoveryPresenter as a TwoFactorCodeVerifier in the ChangePasswordFlowModule
 * graph. As a result, the same presenter type that is bound as MemorableWordLettersChecker and
 * RecoveryGateway also verifies two-factor codes. get resolves the presenter and passes it through
 * proxyProvideTwoFactorPresenter.
 */
package com.obdavex.presenters.authRecovery;

import com.obdavex.presenters.twoFactor.common.TwoFactorCodeVerifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TwoFactorRouterFactory implements Factory<TwoFactorCodeVerifier> {
  private final ChangePasswordFlowModule moduleProvider;

  private final Provider<PasswordRecoveryPresenter> presenterProvider;

  public TwoFactorRouterFactory(ChangePasswordFlowModule moduleProvider,
      Provider<PasswordRecoveryPresenter> presenterProvider) {
    this.moduleProvider = moduleProvider;
    this.presenterProvider = presenterProvider;
  }

  public static TwoFactorRouterFactory create(ChangePasswordFlowModule moduleProvider,
      Provider<PasswordRecoveryPresenter> presenterProvider) {
    return new TwoFactorRouterFactory(moduleProvider, presenterProvider);
  }

  public static TwoFactorCodeVerifier proxyProvideTwoFactorPresenter(
      ChangePasswordFlowModule instance, PasswordRecoveryPresenter presenter) {
    // The module's result is discarded. The presenter is null-checked and cast, which requires it
    // to implement TwoFactorCodeVerifier.
    instance.provideTwoFactorPresenter(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (TwoFactorCodeVerifier) presenter;
  }

  @Override
  public TwoFactorCodeVerifier get() {
    return proxyProvideTwoFactorPresenter(moduleProvider, presenterProvider.get());
  }
}
