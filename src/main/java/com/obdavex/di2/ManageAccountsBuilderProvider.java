/*
 * Supplies manage-accounts subcomponent builders from the manage component passed in.
 */
package com.obdavex.di2;

import com.obdavex.presenters.accounts.manage.ManageAccountsSubcomponent;

import javax.inject.Provider;

class ManageAccountsBuilderProvider implements Provider<ManageAccountsSubcomponent.Builder> {
    final AppComponent3.ManageComponent owner;

    ManageAccountsBuilderProvider(final AppComponent3.ManageComponent owner) {
      this.owner = owner;
    }

    @Override
    public ManageAccountsSubcomponent.Builder get() {
      // Each call creates a new builder bound to that component.
      return owner.new ManageAccountsBuilderImpl();
    }
  }
