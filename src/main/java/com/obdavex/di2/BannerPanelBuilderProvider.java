/*
 * Supplies banner-panel subcomponent factories, each a new inner instance of the home component
 * passed in.
 */
package com.obdavex.di2;

import com.obdavex.presenters.home.BannerPanelSubcomponent;

import javax.inject.Provider;

class BannerPanelBuilderProvider implements Provider<BannerPanelSubcomponent.Factory> {
    final HomeScreens.HomeComponent owner;

    BannerPanelBuilderProvider(final HomeScreens.HomeComponent owner) {
      this.owner = owner;
    }

    @Override
    public BannerPanelSubcomponent.Factory get() {
      // Each call creates a new factory; nothing is reused.
      return owner.new BannerPanelBuilderImpl();
    }
  }
