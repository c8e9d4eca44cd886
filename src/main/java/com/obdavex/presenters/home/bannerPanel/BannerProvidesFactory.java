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

  // Passes the instance to the module, then provides the instance itself.
  public static BannerUseCase provideBannerView(BannerPanelModule instance,
      BannerPanelInteractor view) {
    // The module sees the view before the null check runs. A null view then fails with a
    // NullPointerException carrying the message below, and the cast is never reached.
    instance.provideUseCase(view);
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return (BannerUseCase) view;
  }

  @Override
  public BannerUseCase get() {
    return provideBannerView(this.module, this.viewProvider.get());
  }
}
