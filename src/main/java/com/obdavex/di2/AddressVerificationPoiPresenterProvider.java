/*
 * Creates PresenterSubcomponent builders from the held AddressVerificationComponent. The builder
 * is an inner class of that component, so a null component makes get() throw NullPointerException.
 */
package com.obdavex.di2;

import com.obdavex.presenters.verification.poi.presenter.PresenterSubcomponent;

import javax.inject.Provider;

class AddressVerificationPoiPresenterProvider implements Provider<PresenterSubcomponent.Builder> {
  final AppComponent3.AddressVerificationComponent component;

  AddressVerificationPoiPresenterProvider(AppComponent3.AddressVerificationComponent component) {
    this.component = component;
  }

  @Override
  public PresenterSubcomponent.Builder get() {
    return component.new PresenterSubcomponentBuilderImpl();
  }
}
