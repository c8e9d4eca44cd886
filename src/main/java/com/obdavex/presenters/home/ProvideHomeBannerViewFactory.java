/*
 * Each get() takes one HomeRouter from its provider, passes it through
 * HomePresenterModule.provideRouter, and returns that same object typed as HomeFlowRouter. The
 * static provideBannerView runs the same steps without needing a factory instance.
 */
package com.obdavex.presenters.home;

import com.obdavex.presenters.home.flow.router.HomeRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the HomeFlowRouter binding, backed by the injected HomeRouter.
 */
public final class ProvideHomeBannerViewFactory implements Factory<HomeFlowRouter> {
  private final HomePresenterModule module;

  /**
   * Supplies the HomeRouter that becomes the returned HomeFlowRouter. It is read once per get().
   */
  private final Provider<HomeRouter> bannerViewProvider;

  public ProvideHomeBannerViewFactory(HomePresenterModule module,
      Provider<HomeRouter> bannerViewProvider) {
    this.module = module;
    this.bannerViewProvider = bannerViewProvider;
  }

  public static ProvideHomeBannerViewFactory create(HomePresenterModule module,
      Provider<HomeRouter> bannerViewProvider) {
    return new ProvideHomeBannerViewFactory(module, bannerViewProvider);
  }

  public static HomeFlowRouter provideBannerView(HomePresenterModule instance,
      HomeRouter bannerView) {
    // The return value of provideRouter is ignored. The injected HomeRouter itself is
    // returned.
    instance.provideRouter(bannerView);
    // This check runs only after provideRouter has received the value, so a null router reaches
    // the module before NullPointerException is thrown here.
    Preconditions.checkNotNull(bannerView, "Cannot return null from a non-@Nullable @Provides method");
    return (HomeFlowRouter) bannerView;
  }

  @Override
  public HomeFlowRouter get() {
    return provideBannerView(module, bannerViewProvider.get());
  }
}
