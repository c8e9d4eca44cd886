/*
 * Constructs a new VerificationFlowRouterImpl around a Router from the provider on every get()
 * call. It calls the constructor directly and never touches VerificationFlowModule.
 */
package com.obdavex.presenters.verification.documenttype;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationFlowModuleFactory implements Factory<VerificationFlowRouterImpl> {
  private final Provider<Router> routerProvider;

  public VerificationFlowModuleFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public VerificationFlowRouterImpl get() {
    return new VerificationFlowRouterImpl(routerProvider.get());
  }

  /**
   * create only wraps the constructor.
   */
  public static VerificationFlowModuleFactory create(Provider<Router> routerProvider) {
    return new VerificationFlowModuleFactory(routerProvider);
  }
}
