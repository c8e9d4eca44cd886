/*
 * Supplies card-info activity subcomponent builders, each a new inner instance of the
 * AppComponent3 object it holds.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class ViewBuilderFromAppProvider implements Provider<CardInfoActivitySubcomponent.Builder> {
    final AppComponent3 owner;

    ViewBuilderFromAppProvider(final AppComponent3 owner) {
      this.owner = owner;
    }

    @Override
    public CardInfoActivitySubcomponent.Builder get() {
      return owner.new CardInfoBuilderImpl();
    }
  }
