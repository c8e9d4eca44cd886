/*
 * Creates a VerificationFlowRouter on each get() call from a Router and a
 * VerificationStatusReducer, both fetched from their providers on every call. The reducer is the
 * type that VerificationFlowFactory builds. The router type is the one InteractionsRouterFactory
 * casts to the interactions-router contract.
 */
package com.obdavex.presenters.verification.flow;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationRouterFactory implements Factory<VerificationFlowRouter> {
  private final Provider<Router> routerProvider;

  private final Provider<VerificationStatusReducer> flowProvider;

  public VerificationRouterFactory(Provider<Router> routerProvider,
      Provider<VerificationStatusReducer> flowProvider) {
    this.routerProvider = routerProvider;
    this.flowProvider = flowProvider;
  }

  public static VerificationRouterFactory create(Provider<Router> routerProvider,
      Provider<VerificationStatusReducer> flowProvider) {
    return new VerificationRouterFactory(routerProvider, flowProvider);
  }

  @Override
  public VerificationFlowRouter get() {
    return new VerificationFlowRouter(routerProvider.get(), flowProvider.get());
  }
}
