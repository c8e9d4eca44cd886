/*
 * Exposes the VerificationFlowRouter as VerificationFlowContract.InteractionsRouter. Each get()
 * call reads a router from its provider and passes it to
 * InteractionsRouterModule.toInteractionsRouter, discarding that call's result. It then
 * null-checks the router and returns it cast to the interface. The router and the
 * interactions-router binding are one instance whenever the provider returns a shared router.
 */
package com.obdavex.presenters.verification.flow;

import com.obdavex.presenters.verification.VerificationFlowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractionsRouterFactory implements Factory<VerificationFlowContract.InteractionsRouter> {
  private final InteractionsRouterModule moduleInstance;

  private final Provider<VerificationFlowRouter> routerProvider;

  public InteractionsRouterFactory(InteractionsRouterModule moduleInstance,
      Provider<VerificationFlowRouter> routerProvider) {
    this.moduleInstance = moduleInstance;
    this.routerProvider = routerProvider;
  }

  public static InteractionsRouterFactory create(InteractionsRouterModule moduleInstance,
      Provider<VerificationFlowRouter> routerProvider) {
    return new InteractionsRouterFactory(moduleInstance, routerProvider);
  }

  public static VerificationFlowContract.InteractionsRouter provideInteractionsRouter(
      InteractionsRouterModule moduleInstance, VerificationFlowRouter router) {
    moduleInstance.toInteractionsRouter(router);
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException at run time if the router does not implement InteractionsRouter.
    return (VerificationFlowContract.InteractionsRouter) router;
  }

  @Override
  public VerificationFlowContract.InteractionsRouter get() {
    return provideInteractionsRouter(moduleInstance, routerProvider.get());
  }
}
