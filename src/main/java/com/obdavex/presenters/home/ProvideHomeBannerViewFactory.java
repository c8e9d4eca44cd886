package com.obdavex.presenters.home;

import com.obdavex.presenters.home.main.router.HomeRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the HomeRouter binding, backed by the injected HomeRouterImpl.
 */
public final class ProvideHomeBannerViewFactory implements Factory<HomeRouter> {
  private final HomePresenterModule module;

  private final Provider<HomeRouterImpl> bannerViewProvider;

  public ProvideHomeBannerViewFactory(HomePresenterModule module,
      Provider<HomeRouterImpl> bannerViewProvider) {
    this.module = module;
    this.bannerViewProvider = bannerViewProvider;
  }

  public static ProvideHomeBannerViewFactory create(HomePresenterModule module,
      Provider<HomeRouterImpl> bannerViewProvider) {
    return new ProvideHomeBannerViewFactory(module, bannerViewProvider);
  }

  public static HomeRouter provideBannerView(HomePresenterModule instance,
      HomeRouterImpl bannerView) {
    // The return value of provideRouter is ignored. The injected HomeRouterImpl itself is
    // returned.
    instance.provideRouter(bannerView);
    // The null check follows the module call, so a null router reaches provideRouter first.
    Preconditions.checkNotNull(bannerView, "Cannot return null from a non-@Nullable @Provides method");
    return (HomeRouter) bannerView;
  }

  @Override
  public HomeRouter get() {
    return provideBannerView(module, bannerViewProvider.get());
  }
}
