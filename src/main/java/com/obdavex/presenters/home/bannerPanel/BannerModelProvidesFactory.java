/*
 * Supplies the BannerPanelActions binding from a BannerPanelRouter. get() resolves the router from
 * bannerViewProvider and hands it, with the stored BannerPanelModule2, to the static
 * provideBannerModel, which returns that same router under the interface type.
 */
package com.obdavex.presenters.home.bannerPanel;

import com.obdavex.presenters.home.bannerPanel.cards.BannerPanelRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerModelProvidesFactory implements Factory<BannerPanelActions> {
  private final BannerPanelModule2 module;

  private final Provider<BannerPanelRouter> bannerViewProvider;

  public BannerModelProvidesFactory(
      BannerPanelModule2 module,
      Provider<BannerPanelRouter> bannerViewProvider) {
    this.module = module;
    this.bannerViewProvider = bannerViewProvider;
  }

  @Override
  public BannerPanelActions get() {
    return provideBannerModel(module, bannerViewProvider.get());
  }

  public static BannerModelProvidesFactory create(
      BannerPanelModule2 module,
      Provider<BannerPanelRouter> bannerViewProvider) {
    return new BannerModelProvidesFactory(module, bannerViewProvider);
  }

  // Passes the router to the module, then provides the router itself.
  public static BannerPanelActions provideBannerModel(BannerPanelModule2 instance,
      BannerPanelRouter bannerView) {
    // Nothing from provideRouter is kept. The null check follows this call, so a null router is
    // passed to the module before NullPointerException is raised.
    instance.provideRouter(bannerView);
    Preconditions.checkNotNull(bannerView, "Cannot return null from a non-@Nullable @Provides method");
    // ClassCastException results here if the router does not implement BannerPanelActions.
    return (BannerPanelActions) bannerView;
  }
}
