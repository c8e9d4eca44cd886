/*
 * Yields InfoViewSubcomponent builders belonging to the held AuthRecoveryComponent. It constructs
 * a separate inner builder object on each get() rather than returning a shared one.
 */
package com.obdavex.di2;

import com.obdavex.presenters.info.infoView.InfoViewSubcomponent;

import javax.inject.Provider;

class AuthRecoveryInfoViewProvider
        implements Provider<InfoViewSubcomponent.Builder> {
  final AppComponent3.AuthRecoveryComponent component;

  AuthRecoveryInfoViewProvider(AppComponent3.AuthRecoveryComponent component) {
    this.component = component;
  }

  @Override
  public InfoViewSubcomponent.Builder get() {
    return component.new InfoViewSubcomponentBuilderImpl();
  }
}
