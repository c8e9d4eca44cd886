/*
 * Produces CDDListSubcomponent builders for the address-verification component. get() creates a
 * new builder on each call, nested in the held component instance, and nothing is cached here.
 */
package com.obdavex.di2;

import com.obdavex.presenters.verification.cdd.list.CDDListSubcomponent;

import javax.inject.Provider;

class AddressVerificationCddListProvider implements Provider<CDDListSubcomponent.Builder> {
  final AppComponent3.AddressVerificationComponent component;

  AddressVerificationCddListProvider(AppComponent3.AddressVerificationComponent component) {
    this.component = component;
  }

  @Override
  public CDDListSubcomponent.Builder get() {
    return component.new CDDListSubcomponentBuilderImpl();
  }
}
