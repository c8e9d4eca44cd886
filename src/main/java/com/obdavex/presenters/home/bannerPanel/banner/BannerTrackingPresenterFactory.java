/*
 * Builds BannerPanelPresenterImpl objects from three providers: the panel actions, the banner use
 * case and the analytics tracker. Construction waits until get(), which resolves the providers in
 * that order and passes the values by position to the presenter constructor. Each call yields a
 * new presenter, and create() is a static form of the constructor with the same parameters.
 */
package com.obdavex.presenters.home.bannerPanel.banner;

import com.obdavex.analytics.tracking.AnalyticsTracker;
import com.obdavex.presenters.home.bannerPanel.BannerPanelActions;
import com.obdavex.presenters.home.bannerPanel.BannerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerTrackingPresenterFactory implements Factory<BannerPanelPresenterImpl> {
  private final Provider<BannerPanelActions> bannerPanelProvider;

  private final Provider<BannerUseCase> bannerEventsProvider;

  private final Provider<AnalyticsTracker> trackingSinkProvider;

  public BannerTrackingPresenterFactory(
      Provider<BannerPanelActions> bannerPanelProvider,
      Provider<BannerUseCase> bannerEventsProvider,
      Provider<AnalyticsTracker> trackingSinkProvider) {
    this.bannerPanelProvider = bannerPanelProvider;
    this.bannerEventsProvider = bannerEventsProvider;
    this.trackingSinkProvider = trackingSinkProvider;
  }

  @Override
  public BannerPanelPresenterImpl get() {
    // Argument order is BannerPanelActions, BannerUseCase, AnalyticsTracker, and it must match the
    // BannerPanelPresenterImpl constructor.
    return new BannerPanelPresenterImpl(bannerPanelProvider.get(), bannerEventsProvider.get(), trackingSinkProvider.get());
  }

  public static BannerTrackingPresenterFactory create(
      Provider<BannerPanelActions> bannerPanelProvider,
      Provider<BannerUseCase> bannerEventsProvider,
      Provider<AnalyticsTracker> trackingSinkProvider) {
    return new BannerTrackingPresenterFactory(bannerPanelProvider, bannerEventsProvider, trackingSinkProvider);
  }
}
