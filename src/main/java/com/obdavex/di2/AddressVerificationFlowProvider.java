/*
 * Provides VerificationFlowSubcomponent builders for one AddressVerificationComponent instance.
 * The component is fixed at construction, and each get() returns a brand-new inner builder bound
 * to it.
 */
package com.obdavex.di2;

import com.obdavex.presenters.verification.documenttype.VerificationFlowSubcomponent;

import javax.inject.Provider;

class AddressVerificationFlowProvider
        implements Provider<VerificationFlowSubcomponent.Builder> {
  final AppComponent3.AddressVerificationComponent component;

  AddressVerificationFlowProvider(AppComponent3.AddressVerificationComponent component) {
    this.component = component;
  }

  @Override
  public VerificationFlowSubcomponent.Builder get() {
    return component.new VerificationFlowSubcomponentBuilderImpl();
  }
}
