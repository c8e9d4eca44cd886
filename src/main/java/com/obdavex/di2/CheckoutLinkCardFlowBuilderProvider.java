/*
 * Hands out CheckoutLinkCardFlowSubcomponent builders, each newly constructed as an inner object
 * of the held AppComponent3 whenever get() is called.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class CheckoutLinkCardFlowBuilderProvider
        implements Provider<CheckoutLinkCardFlowSubcomponent.Builder> {
  final AppComponent3 component;

  CheckoutLinkCardFlowBuilderProvider(AppComponent3 component) {
    this.component = component;
  }

  @Override
  public CheckoutLinkCardFlowSubcomponent.Builder get() {
    return component.new CheckoutLinkCardFlowSubcomponentBuilderImpl();
  }
}
