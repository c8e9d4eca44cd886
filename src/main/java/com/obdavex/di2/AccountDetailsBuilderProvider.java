/*
 * Hands out account-details injector builders, each one an inner instance of the component holder
 * given at construction.
 */
package com.obdavex.di2;

import com.obdavex.presenters.accountDetails.AccountDetailsActivityInjector;

import javax.inject.Provider;

class AccountDetailsBuilderProvider implements Provider<AccountDetailsActivityInjector.Builder> {
    final AppComponent3.ComponentHolder owner;

    AccountDetailsBuilderProvider(final AppComponent3.ComponentHolder owner) {
      this.owner = owner;
    }

    @Override
    public AccountDetailsActivityInjector.Builder get() {
      // A fresh builder per call; none is cached.
      return owner.new AccountDetailsBuilderImpl();
    }
  }
