/*
 * Hands out a new AcceptTermsActivityInjector builder on every get(), created as an inner object
 * bound to the AppComponent3 instance held here.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class AcceptTermsBuilderProvider
        implements Provider<AcceptTermsActivityInjector.Builder> {
  final AppComponent3 component;

  AcceptTermsBuilderProvider(AppComponent3 component) {
    this.component = component;
  }

  @Override
  public AcceptTermsActivityInjector.Builder get() {
    return component.new AcceptTermsActivityInjectorBuilderImpl();
  }
}
