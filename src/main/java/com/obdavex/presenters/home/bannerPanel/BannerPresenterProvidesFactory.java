/*
 * Supplies the BannerPanelPresenter binding. get() resolves a BannerPanelPresenterImpl, the
 * BannerPanelFragment and a PresenterBindingFactory, in that order, and passes them with the
 * stored BannerPanelModule2 to the static providePresenter. That method lets the module bind the
 * three together. It then returns the same implementation object under the interface type, so the
 * caller gets exactly the presenter the module was given.
 */
package com.obdavex.presenters.home.bannerPanel;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.home.bannerPanel.banner.BannerPanelPresenterImpl;
import com.obdavex.presenters.home.bannerPanel.injection.BannerPanelFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerPresenterProvidesFactory implements Factory<BannerPanelPresenter> {
  private final BannerPanelModule2 module;

  private final Provider<BannerPanelPresenterImpl> trackingPresenterProvider;

  private final Provider<BannerPanelFragment> bannerPanelProvider;

  private final Provider<PresenterBindingFactory> viewProvider;

  public BannerPresenterProvidesFactory(
      BannerPanelModule2 module,
      Provider<BannerPanelPresenterImpl> trackingPresenterProvider,
      Provider<BannerPanelFragment> bannerPanelProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    this.module = module;
    this.trackingPresenterProvider = trackingPresenterProvider;
    this.bannerPanelProvider = bannerPanelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BannerPanelPresenter get() {
    // Nothing is cached here. Each call asks all three providers again and runs the module's
    // binding step again.
    return providePresenter(module, trackingPresenterProvider.get(), bannerPanelProvider.get(), viewProvider.get());
  }

  public static BannerPresenterProvidesFactory create(
      BannerPanelModule2 module,
      Provider<BannerPanelPresenterImpl> trackingPresenterProvider,
      Provider<BannerPanelFragment> bannerPanelProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    return new BannerPresenterProvidesFactory(module, trackingPresenterProvider, bannerPanelProvider, viewProvider);
  }

  // Passes the presenter to the module, then provides the presenter itself.
  public static BannerPanelPresenter providePresenter(BannerPanelModule2 instance,
      BannerPanelPresenterImpl trackingPresenter, BannerPanelFragment bannerPanel,
      PresenterBindingFactory view) {
    // Runs before the null check, so the module sees a null presenter before NullPointerException
    // is thrown. Whatever bindPresenter returns is not used.
    instance.bindPresenter(trackingPresenter, bannerPanel, view);
    Preconditions.checkNotNull(trackingPresenter, "Cannot return null from a non-@Nullable @Provides method");
    // A presenter that does not implement BannerPanelPresenter fails here with ClassCastException
    // instead of being returned.
    return (BannerPanelPresenter) trackingPresenter;
  }
}
