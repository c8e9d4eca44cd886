/*
 * Exposes the HomeHeaderFragment as the RedirectPresenterContract.View binding, after first
 * passing it to HomeRedirectModule.provideRedirectView. The fragment object itself is returned, so
 * for each provider call the redirect view and the header fragment are one instance.
 */
package com.obdavex.presenters.home;

import com.obdavex.presenters.home.header.HomeHeaderFragment;
import com.obdavex.presenters.home.redirect.RedirectPresenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideRedirectViewFactory implements Factory<RedirectPresenterContract.View> {
  private final HomeRedirectModule module;

  /**
   * Supplies the fragment that is both the module argument and the returned view. It is read once
   * per get().
   */
  private final Provider<HomeHeaderFragment> homeViewProvider;

  public ProvideRedirectViewFactory(HomeRedirectModule module, Provider<HomeHeaderFragment> homeViewProvider) {
    this.module = module;
    this.homeViewProvider = homeViewProvider;
  }

  public static ProvideRedirectViewFactory create(HomeRedirectModule module,
      Provider<HomeHeaderFragment> homeViewProvider) {
    return new ProvideRedirectViewFactory(module, homeViewProvider);
  }

  public static RedirectPresenterContract.View provideRedirectView(HomeRedirectModule instance,
      HomeHeaderFragment homeFragment) {
    // The result of this call is discarded, and the fragment argument is returned instead.
    instance.provideRedirectView(homeFragment);
    // This runs after the module call, so a null fragment is passed to provideRedirectView before
    // NullPointerException is thrown.
    Preconditions.checkNotNull(homeFragment, "Cannot return null from a non-@Nullable @Provides method");
    // The cast to the interface is checked only at runtime. It throws ClassCastException if
    // HomeHeaderFragment does not implement RedirectPresenterContract.View.
    return (RedirectPresenterContract.View) homeFragment;
  }

  @Override
  public RedirectPresenterContract.View get() {
    // The provider is read once per call, and nothing is cached between calls.
    return provideRedirectView(module, homeViewProvider.get());
  }
}
