/*
 * Supplies SendFundsRedirectArgs by having RedirectModule derive them from a
 * RedirectPresenterArgs. Unlike the factories that pass their input through, the returned value is
 * whatever provideRedirectArgs builds, so the module alone decides it.
 */
package com.obdavex.presenters.home.redirect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedirectModuleFlowFactory implements Factory<SendFundsRedirectArgs> {
  private final RedirectModule module;

  private final Provider<RedirectPresenterArgs> routerProvider;

  public RedirectModuleFlowFactory(
      RedirectModule module,
      Provider<RedirectPresenterArgs> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public SendFundsRedirectArgs get() {
    return provideRedirectFlow(module, routerProvider.get());
  }

  public static RedirectModuleFlowFactory create(RedirectModule module,
      Provider<RedirectPresenterArgs> routerProvider) {
    return new RedirectModuleFlowFactory(module, routerProvider);
  }

  public static SendFundsRedirectArgs provideRedirectFlow(RedirectModule instance,
      RedirectPresenterArgs router) {
    // A null result from the module fails with NullPointerException carrying this message instead
    // of being returned to the caller.
    return Preconditions.checkNotNull(instance.provideRedirectArgs(router), "Cannot return null from a non-@Nullable @Provides method");
  }
}
