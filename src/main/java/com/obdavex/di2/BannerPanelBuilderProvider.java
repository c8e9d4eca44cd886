package com.obdavex.di2;

import com.obdavex.presenters.home.BannerPanelSubcomponent;

import javax.inject.Provider;

/**
 * Hands out banner panel builders tied to one HomeComponent.
 */
class BannerPanelBuilderProvider implements Provider<BannerPanelSubcomponent.Builder> {
    final AppComponent3.HomeComponent owner;

    BannerPanelBuilderProvider(final AppComponent3.HomeComponent owner) {
      this.owner = owner;
    }

    @Override
    public BannerPanelSubcomponent.Builder get() {
      // Makes a new builder per call; nothing is cached here.
      return owner.new BannerPanelBuilderImpl();
    }
  }
