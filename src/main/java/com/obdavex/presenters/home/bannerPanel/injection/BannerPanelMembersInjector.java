/*
 * Fills the presenter field of a BannerPanelFragment that already exists, taking a fresh value
 * from the provider each time injectMembers runs.
 */
package com.obdavex.presenters.home.bannerPanel.injection;

import com.obdavex.presenters.home.bannerPanel.BannerPanelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannerPanelMembersInjector implements MembersInjector<BannerPanelFragment> {
  private final Provider<BannerPanelPresenter> presenterProvider;

  public BannerPanelMembersInjector(Provider<BannerPanelPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectBannerPanelHost(BannerPanelFragment instance,
      BannerPanelPresenter presenter) {
    // Writes straight to the field, so the field must stay accessible from this package. A later
    // call replaces the earlier presenter.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(BannerPanelFragment instance) {
    injectBannerPanelHost(instance, this.presenterProvider.get());
  }
}
