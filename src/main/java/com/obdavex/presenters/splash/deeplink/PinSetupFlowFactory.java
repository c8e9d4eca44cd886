/*
 * Builds a PinSetupRouterDelegate on each get call from a Router, a PinSetupRouting and a
 * SignUpContinuation. It takes no SessionManager; its other inputs come from the PIN-setup and
 * sign-up packages. All three are fetched when get runs, in constructor order, and no instance is
 * kept.
 */
package com.obdavex.presenters.splash.deeplink;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.signup.SignUpContinuation;
import com.obdavex.presenters.unlock.pin.setup.PinSetupRouting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinSetupFlowFactory implements Factory<PinSetupRouterDelegate> {
  private final Provider<Router> routerProvider;

  private final Provider<PinSetupRouting> pinSetupRoutingProvider;

  private final Provider<SignUpContinuation> signUpContinuationProvider;

  public PinSetupFlowFactory(
      Provider<Router> routerProvider,
      Provider<PinSetupRouting> pinSetupRoutingProvider,
      Provider<SignUpContinuation> signUpContinuationProvider) {
    this.routerProvider = routerProvider;
    this.pinSetupRoutingProvider = pinSetupRoutingProvider;
    this.signUpContinuationProvider = signUpContinuationProvider;
  }

  @Override
  public PinSetupRouterDelegate get() {
    return new PinSetupRouterDelegate(
        routerProvider.get(), pinSetupRoutingProvider.get(), signUpContinuationProvider.get());
  }

  /**
   * Stores the providers only; nothing is built or fetched here.
   */
  public static PinSetupFlowFactory create(
      Provider<Router> routerProvider,
      Provider<PinSetupRouting> pinSetupRoutingProvider,
      Provider<SignUpContinuation> signUpContinuationProvider) {
    return new PinSetupFlowFactory(
        routerProvider, pinSetupRoutingProvider, signUpContinuationProvider);
  }
}
