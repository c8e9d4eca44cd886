/*
 * Declares a Dagger Android injector that injects a BannerPanelFragment, with a nested Factory
 * that creates one for a given fragment instance.
 */
package com.obdavex.presenters.home;

import com.obdavex.presenters.home.bannerPanel.injection.BannerPanelFragment;

import dagger.android.AndroidInjector;

public interface BannerPanelSubcomponent extends AndroidInjector<BannerPanelFragment> {

  interface Factory extends AndroidInjector.Factory<BannerPanelFragment> {}
}
