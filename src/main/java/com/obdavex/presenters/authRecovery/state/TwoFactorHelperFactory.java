/*
 * Creates an EnterTwoFactorCodePresenter from a TwoFactorCodeSubPresenter and a
 * TwoFactorCodeVerifier. It takes one of each from its providers and builds a new presenter on
 * every get().
 */
package com.obdavex.presenters.authRecovery.state;

import com.obdavex.presenters.twoFactor.common.TwoFactorCodeSubPresenter;
import com.obdavex.presenters.twoFactor.common.TwoFactorCodeVerifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwoFactorHelperFactory implements Factory<EnterTwoFactorCodePresenter> {
  /**
   * Supplies the TwoFactorCodeSubPresenter passed first.
   */
  private final Provider<TwoFactorCodeSubPresenter> twoFactorRouterProvider;

  /**
   * Supplies the TwoFactorCodeVerifier passed second.
   */
  private final Provider<TwoFactorCodeVerifier> codeValidatorProvider;

  public TwoFactorHelperFactory(Provider<TwoFactorCodeSubPresenter> twoFactorRouterProvider,
      Provider<TwoFactorCodeVerifier> codeValidatorProvider) {
    this.twoFactorRouterProvider = twoFactorRouterProvider;
    this.codeValidatorProvider = codeValidatorProvider;
  }

  @Override
  public EnterTwoFactorCodePresenter get() {
    // Not cached, so repeated calls give distinct presenters.
    return new EnterTwoFactorCodePresenter(this.twoFactorRouterProvider.get(),
        this.codeValidatorProvider.get());
  }

  public static TwoFactorHelperFactory create(Provider<TwoFactorCodeSubPresenter> twoFactorRouterProvider,
      Provider<TwoFactorCodeVerifier> codeValidatorProvider) {
        return new TwoFactorHelperFactory(twoFactorRouterProvider, codeValidatorProvider);
  }
}
