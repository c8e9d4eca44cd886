/*
 * Supplies SepaSubcomponent builders under the held PinSetupComponent. Every get() allocates a
 * separate inner builder bound to the component stored at construction.
 */
package com.obdavex.di2;

import com.obdavex.presenters.transfer.out.SepaSubcomponent;

import javax.inject.Provider;

class PinSetupSepaProvider
        implements Provider<SepaSubcomponent.SepaSubcomponentBuilder> {
  final AppComponent3.PinSetupComponent component;

  PinSetupSepaProvider(AppComponent3.PinSetupComponent component) {
    this.component = component;
  }

  @Override
  public SepaSubcomponent.SepaSubcomponentBuilder get() {
    return component.new SepaSubcomponentBuilderImpl();
  }
}
