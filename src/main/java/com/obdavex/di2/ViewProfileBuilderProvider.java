/*
 * Hands out ViewProfileActivitySubcomponent builders. Each get() constructs a new builder as an
 * inner object of the held AppComponent3, with no caching.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class ViewProfileBuilderProvider implements Provider<ViewProfileActivitySubcomponent.ViewProfileActivitySubcomponentBuilder> {
  final AppComponent3 component;

  ViewProfileBuilderProvider(AppComponent3 component) {
    this.component = component;
  }

  @Override
  public ViewProfileActivitySubcomponent.ViewProfileActivitySubcomponentBuilder get() {
    return component.new ViewProfileActivitySubcomponentBuilderImpl();
  }
}
