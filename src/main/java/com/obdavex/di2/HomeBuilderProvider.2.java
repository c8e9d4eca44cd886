package com.obdavex.di2;

import javax.inject.Provider;

class HomeBuilderProvider implements Provider<HomeSubcomponent.Builder> {
  HomeBuilderProvider(AppComponent3 component) {
    this.component = component;
  }

  @Override
  public HomeSubcomponent.Builder get() {
    // Returns a fresh builder per call, never a shared one.
    return component.new HomeBuilderImpl();
  }

  private final AppComponent3 component;
}
