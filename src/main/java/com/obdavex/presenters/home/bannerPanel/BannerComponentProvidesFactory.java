/*
 * Supplies the BaseFragment binding from a BannerPanelFragment. get() takes the fragment from
 * componentProvider and passes it, with the stored BannerPanelModule2, to the static
 * provideBannerComponent, which does the work and can be called without a factory instance.
 */
package com.obdavex.presenters.home.bannerPanel;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.home.bannerPanel.injection.BannerPanelFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerComponentProvidesFactory implements Factory<BaseFragment> {
  private final BannerPanelModule2 module;

  private final Provider<BannerPanelFragment> componentProvider;

  public BannerComponentProvidesFactory(
      BannerPanelModule2 module,
      Provider<BannerPanelFragment> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public BaseFragment get() {
    return provideBannerComponent(module, componentProvider.get());
  }

  public static BannerComponentProvidesFactory create(
      BannerPanelModule2 module,
      Provider<BannerPanelFragment> componentProvider) {
    return new BannerComponentProvidesFactory(module, componentProvider);
  }

  // Passes the instance to the module, then provides the instance itself.
  public static BaseFragment provideBannerComponent(BannerPanelModule2 instance,
      BannerPanelFragment component) {
    // Whatever provideView returns is not used. Because this call comes before the null check, a
    // null fragment reaches the module before the NullPointerException is thrown.
    instance.provideView(component);
    Preconditions.checkNotNull(component, "Cannot return null from a non-@Nullable @Provides method");
    // The same fragment object comes back under the BaseFragment type; if it is not a
    // BaseFragment, the cast throws ClassCastException.
    return (BaseFragment) component;
  }
}
