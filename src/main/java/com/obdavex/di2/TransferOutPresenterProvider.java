/*
 * Supplies builders for the transfer-out CommonSubcomponent from the PIN setup component; every
 * get call makes a new builder as an inner instance of that component, bound to it.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class TransferOutPresenterProvider implements Provider<com.obdavex.presenters.transfer.out.CommonSubcomponent.CommonSubcomponentBuilder> {
  TransferOutPresenterProvider(AppComponent3.PinSetupComponent component) {
    this.component = component;
  }

  @Override
  public com.obdavex.presenters.transfer.out.CommonSubcomponent.CommonSubcomponentBuilder get() {
    return component.new CommonBuilderImpl();
  }

  private final AppComponent3.PinSetupComponent component;
}
