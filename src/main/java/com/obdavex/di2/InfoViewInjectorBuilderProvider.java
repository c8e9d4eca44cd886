/*
 * Supplies info-view injector builders, a different type from the info-view subcomponent builders,
 * each created from the held AppComponentImpl object.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class InfoViewInjectorBuilderProvider implements Provider<InfoViewInjector.Builder> {
    final AppComponentImpl owner;

    InfoViewInjectorBuilderProvider(final AppComponentImpl owner) {
      this.owner = owner;
    }

    @Override
    public InfoViewInjector.Builder get() {
      return owner.new InfoViewBuilderImpl();
    }
  }
