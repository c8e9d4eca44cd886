/*
 * Supplies ObdavexTokenSubcomponent builders from the held PinComponent. get() constructs a new
 * inner builder on each call, so every builder returned is distinct but bound to the same
 * component.
 */
package com.obdavex.di2;

import com.obdavex.presenters.obdavexToken.ObdavexTokenSubcomponent;

import javax.inject.Provider;

class PinObdavexTokenProvider
        implements Provider<ObdavexTokenSubcomponent.ObdavexTokenSubcomponentBuilder> {
  final AppComponent3.PinComponent component;

  PinObdavexTokenProvider(AppComponent3.PinComponent component) {
    this.component = component;
  }

  @Override
  public ObdavexTokenSubcomponent.ObdavexTokenSubcomponentBuilder get() {
    return component.new ObdavexTokenSubcomponentBuilderImpl();
  }
}
