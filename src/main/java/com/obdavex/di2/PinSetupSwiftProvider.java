/*
 * Supplies SwiftSubcomponent builders under the held PinSetupComponent. Every get() allocates a
 * separate inner builder bound to the component stored at construction.
 */
package com.obdavex.di2;

import com.obdavex.presenters.transfer.out.SwiftSubcomponent;

import javax.inject.Provider;

class PinSetupSwiftProvider
        implements Provider<SwiftSubcomponent.SwiftSubcomponentBuilder> {
  final AppComponent3.PinSetupComponent component;

  PinSetupSwiftProvider(AppComponent3.PinSetupComponent component) {
    this.component = component;
  }

  @Override
  public SwiftSubcomponent.SwiftSubcomponentBuilder get() {
    return component.new SwiftSubcomponentBuilderImpl();
  }
}
