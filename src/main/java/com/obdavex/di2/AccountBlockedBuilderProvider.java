/*
 * Supplies builders for the account-blocked injector; every get call creates a new builder as an
 * inner instance of the held component.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class AccountBlockedBuilderProvider implements Provider<AccountBlockedInjector.Builder> {
  AccountBlockedBuilderProvider(AppComponent3 component) {
    this.component = component;
  }

  @Override
  public AccountBlockedInjector.Builder get() {
    return component.new AccountBlockedBuilderImpl();
  }

  private final AppComponent3 component;
}
