/*
 * Gives callers ReloginObserverSubcomponent builders from the AuthRecoveryComponent. get() creates
 * a new builder nested in that component, and the component reference never changes after
 * construction.
 */
package com.obdavex.di2;

import com.obdavex.core.observers.ReloginObserverSubcomponent;

import javax.inject.Provider;

class AuthRecoveryReloginObserverProvider
        implements Provider<ReloginObserverSubcomponent.Builder> {
  final AppComponent3.AuthRecoveryComponent component;

  AuthRecoveryReloginObserverProvider(AppComponent3.AuthRecoveryComponent component) {
    this.component = component;
  }

  @Override
  public ReloginObserverSubcomponent.Builder get() {
    return component.new ReloginObserverSubcomponentBuilderImpl();
  }
}
