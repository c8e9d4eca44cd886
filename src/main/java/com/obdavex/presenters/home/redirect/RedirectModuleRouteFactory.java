/*
 * Supplies AccountDetailsRedirectArgs by asking RedirectModule to build them from the
 * RedirectPresenterArgs that routerProvider yields. Each get() resolves the input again and
 * returns provideAccountArgs's result.
 */
package com.obdavex.presenters.home.redirect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedirectModuleRouteFactory implements Factory<AccountDetailsRedirectArgs> {
  private final RedirectModule module;

  private final Provider<RedirectPresenterArgs> routerProvider;

  public RedirectModuleRouteFactory(
      RedirectModule module,
      Provider<RedirectPresenterArgs> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public AccountDetailsRedirectArgs get() {
    return provideRedirectRoute(module, routerProvider.get());
  }

  public static RedirectModuleRouteFactory create(RedirectModule module,
      Provider<RedirectPresenterArgs> routerProvider) {
    return new RedirectModuleRouteFactory(module, routerProvider);
  }

  public static AccountDetailsRedirectArgs provideRedirectRoute(RedirectModule instance,
      RedirectPresenterArgs router) {
    // A null result from provideAccountArgs fails with NullPointerException carrying this message
    // rather than being returned.
    return Preconditions.checkNotNull(instance.provideAccountArgs(router), "Cannot return null from a non-@Nullable @Provides method");
  }
}
