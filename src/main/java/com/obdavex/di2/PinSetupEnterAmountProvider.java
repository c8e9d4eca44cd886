/*
 * Provides EnterAmountSubcomponent builders from the held PinSetupComponent. Each get() creates a
 * new builder as an inner object of that component, and it never caches or reuses one.
 */
package com.obdavex.di2;

import com.obdavex.presenters.transfer.out.EnterAmountSubcomponent;

import javax.inject.Provider;

class PinSetupEnterAmountProvider
        implements Provider<EnterAmountSubcomponent.EnterAmountSubcomponentBuilder> {
  final AppComponent3.PinSetupComponent component;

  PinSetupEnterAmountProvider(AppComponent3.PinSetupComponent component) {
    this.component = component;
  }

  @Override
  public EnterAmountSubcomponent.EnterAmountSubcomponentBuilder get() {
    return component.new EnterAmountSubcomponentBuilderImpl();
  }
}
