/*
 * Supplies home subcomponent builders either from the home component (outer class) or, through the
 * nested ForAppComponent, from the AppComponent3 object; each get() builds a new one.
 */
package com.obdavex.di2;

import com.obdavex.presenters.home.HomeSubcomponent;

import javax.inject.Provider;

class HomeBuilderProvider implements Provider<HomeSubcomponent.Builder> {
    final AppComponent3.HomeComponent owner;

    HomeBuilderProvider(final AppComponent3.HomeComponent owner) {
      this.owner = owner;
    }

    @Override
    public HomeSubcomponent.Builder get() {
      return owner.new HomeBuilderImpl();
    }

  /**
   * Static, so it can be built with only the AppComponent3 instance.
   */
  static final class ForAppComponent implements Provider<HomeSubcomponent.Builder> {
    ForAppComponent(AppComponent3 component) {
      this.component = component;
    }

    @Override
    public HomeSubcomponent.Builder get() {
      return component.new HomeBuilderImpl();
    }

    private final AppComponent3 component;
  }
}
