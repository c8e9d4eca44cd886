/*
 * Produces SelfUpdateSubcomponent builders from the held SecondaryActivityComponent. Each get()
 * creates a new inner builder rather than a cached one, so two calls return two distinct builders
 * bound to the same component.
 */
package com.obdavex.di2;

import com.obdavex.presenters.selfUpdate.SelfUpdateSubcomponent;

import javax.inject.Provider;

class SecondaryActivitySelfUpdateProvider
        implements Provider<SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder> {
  final AppComponent3.SecondaryActivityComponent component;

  SecondaryActivitySelfUpdateProvider(AppComponent3.SecondaryActivityComponent component) {
    this.component = component;
  }

  @Override
  public SelfUpdateSubcomponent.SelfUpdateSubcomponentBuilder get() {
    return component.new SelfUpdateSubcomponentBuilderImpl();
  }
}
