/*
 * Supplies AddFundsRedirectArgs by asking RedirectModule to derive them from the
 * RedirectPresenterArgs taken from routerProvider on each get(). The value returned is the one
 * provideHomeArgs builds, not the input.
 */
package com.obdavex.presenters.home.redirect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedirectModuleHandlerFactory implements Factory<AddFundsRedirectArgs> {
  private final RedirectModule module;

  private final Provider<RedirectPresenterArgs> routerProvider;

  public RedirectModuleHandlerFactory(
      RedirectModule module,
      Provider<RedirectPresenterArgs> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public AddFundsRedirectArgs get() {
    return provideRedirectHandler(module, routerProvider.get());
  }

  public static RedirectModuleHandlerFactory create(RedirectModule module,
      Provider<RedirectPresenterArgs> routerProvider) {
    return new RedirectModuleHandlerFactory(module, routerProvider);
  }

  public static AddFundsRedirectArgs provideRedirectHandler(RedirectModule instance,
      RedirectPresenterArgs router) {
    // If provideHomeArgs returns null, a NullPointerException with this message is thrown instead
    // of returning null to the caller.
    return Preconditions.checkNotNull(instance.provideHomeArgs(router), "Cannot return null from a non-@Nullable @Provides method");
  }
}
