/*
 * Supplies ExchangeFundsRedirectArgs by passing the current RedirectPresenterArgs from
 * routerProvider to RedirectModule. The result is whatever provideStrategyArgs returns, resolved
 * anew on every get().
 */
package com.obdavex.presenters.home.redirect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedirectModuleNavigatorFactory implements Factory<ExchangeFundsRedirectArgs> {
  private final RedirectModule module;

  private final Provider<RedirectPresenterArgs> routerProvider;

  public RedirectModuleNavigatorFactory(
      RedirectModule module,
      Provider<RedirectPresenterArgs> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public ExchangeFundsRedirectArgs get() {
    return provideRedirectNavigator(module, routerProvider.get());
  }

  public static RedirectModuleNavigatorFactory create(RedirectModule module,
      Provider<RedirectPresenterArgs> routerProvider) {
    return new RedirectModuleNavigatorFactory(module, routerProvider);
  }

  public static ExchangeFundsRedirectArgs provideRedirectNavigator(RedirectModule instance,
      RedirectPresenterArgs router) {
    // A null from provideStrategyArgs stops here with NullPointerException and this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideStrategyArgs(router), "Cannot return null from a non-@Nullable @Provides method");
  }
}
