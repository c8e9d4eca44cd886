/*
 * Derives RedirectPresenterArgs from a HomeArgs by delegating to
 * HomeArgsModule.provideRedirectPresenterArgs. The module's returned object is the result, and a
 * null return becomes NullPointerException with the message shown.
 */
package com.obdavex.presenters.home;

import com.obdavex.presenters.home.redirect.RedirectPresenterArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideRedirectFactory implements Factory<RedirectPresenterArgs> {
  private final HomeArgsModule module;

  private final Provider<HomeArgs> presenterProvider;

  public ProvideRedirectFactory(HomeArgsModule module, Provider<HomeArgs> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ProvideRedirectFactory create(HomeArgsModule module,
      Provider<HomeArgs> presenterProvider) {
    return new ProvideRedirectFactory(module, presenterProvider);
  }

  public static RedirectPresenterArgs provideRedirectPresenter(HomeArgsModule instance,
      HomeArgs presenter) {
    return Preconditions.checkNotNull(instance.provideRedirectPresenterArgs(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RedirectPresenterArgs get() {
    // Each get() requests a HomeArgs from the provider and derives new redirect args from it, with
    // no caching here.
    return provideRedirectPresenter(module, presenterProvider.get());
  }
}
