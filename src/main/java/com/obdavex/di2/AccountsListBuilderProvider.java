package com.obdavex.di2;

import com.obdavex.presenters.home.AccountsListSubcomponent;

import javax.inject.Provider;

/**
 * Hands out accounts list builders tied to one HomeComponent.
 */
class AccountsListBuilderProvider implements Provider<AccountsListSubcomponent.Builder> {
    final AppComponent3.HomeComponent owner;

    AccountsListBuilderProvider(final AppComponent3.HomeComponent owner) {
      this.owner = owner;
    }

    @Override
    public AccountsListSubcomponent.Builder get() {
      // Makes a new builder per call; nothing is cached here.
      return owner.new AccountsListBuilderImpl();
    }
  }
