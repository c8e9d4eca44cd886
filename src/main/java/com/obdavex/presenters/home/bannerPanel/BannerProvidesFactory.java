package com.obdavex.presenters.home.bannerPanel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerProvidesFactory implements Factory<BannerUseCase> {
  private final BannerPanelModule module;

  private final Provider<BannerPanelInteractor> viewProvider;

  public BannerProvidesFactory(
      BannerPanelModule module,
      Provider<BannerPanelInteractor> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  // Passes the instance to the module, then provides the use case the module returns.
  public static BannerUseCase provideBannerView(BannerPanelModule instance,
      BannerPanelInteractor view) {
    // The module builds the use case from the view. A null result fails with a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.provideUseCase(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BannerUseCase get() {
    return provideBannerView(this.module, this.viewProvider.get());
  }
}
