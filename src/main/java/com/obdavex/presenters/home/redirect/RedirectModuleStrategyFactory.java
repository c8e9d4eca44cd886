/*
 * Supplies ActivateAccountRedirectArgs by passing the RedirectPresenterArgs from routerProvider to
 * RedirectModule. Each get() resolves that input again and returns what provideDetailArgs builds
 * from it.
 */
package com.obdavex.presenters.home.redirect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedirectModuleStrategyFactory implements Factory<ActivateAccountRedirectArgs> {
  private final RedirectModule module;

  private final Provider<RedirectPresenterArgs> routerProvider;

  public RedirectModuleStrategyFactory(
      RedirectModule module,
      Provider<RedirectPresenterArgs> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public ActivateAccountRedirectArgs get() {
    return provideRedirectStrategy(module, routerProvider.get());
  }

  public static RedirectModuleStrategyFactory create(RedirectModule module,
      Provider<RedirectPresenterArgs> routerProvider) {
    return new RedirectModuleStrategyFactory(module, routerProvider);
  }

  public static ActivateAccountRedirectArgs provideRedirectStrategy(RedirectModule instance,
      RedirectPresenterArgs router) {
    // If provideDetailArgs yields null, a NullPointerException with this message is thrown, so
    // callers never see null.
    return Preconditions.checkNotNull(instance.provideDetailArgs(router), "Cannot return null from a non-@Nullable @Provides method");
  }
}
