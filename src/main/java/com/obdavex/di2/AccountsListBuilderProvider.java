/*
 * Supplies accounts-list subcomponent factories, each created as an inner instance of the stored
 * home component.
 */
package com.obdavex.di2;

import com.obdavex.presenters.home.AccountsListSubcomponent;

import javax.inject.Provider;

class AccountsListBuilderProvider implements Provider<AccountsListSubcomponent.Factory> {
    final HomeScreens.HomeComponent owner;

    AccountsListBuilderProvider(final HomeScreens.HomeComponent owner) {
      this.owner = owner;
    }

    @Override
    public AccountsListSubcomponent.Factory get() {
      // Nothing is cached: each call returns a new factory.
      return owner.new AccountsListBuilderImpl();
    }
  }
