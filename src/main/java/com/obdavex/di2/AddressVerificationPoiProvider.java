/*
 * Supplies VerificationSubcomponent builders for address verification. get() creates a new builder
 * inside the held component on each call, so a caller that needs one builder must keep the
 * returned instance.
 */
package com.obdavex.di2;

import com.obdavex.presenters.verification.poi.VerificationSubcomponent;

import javax.inject.Provider;

class AddressVerificationPoiProvider implements Provider<VerificationSubcomponent.Builder> {
  final AppComponent3.AddressVerificationComponent component;

  AddressVerificationPoiProvider(AppComponent3.AddressVerificationComponent component) {
    this.component = component;
  }

  @Override
  public VerificationSubcomponent.Builder get() {
    return component.new VerificationSubcomponentBuilderImpl();
  }
}
