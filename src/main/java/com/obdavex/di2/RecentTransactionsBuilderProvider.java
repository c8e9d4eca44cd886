/*
 * Supplies recent-transactions subcomponent builders for the home screen from the home component,
 * unlike the account-screen provider, which uses the component holder.
 */
package com.obdavex.di2;

import com.obdavex.presenters.home.RecentTransactionsSubcomponent;

import javax.inject.Provider;

class RecentTransactionsBuilderProvider implements Provider<RecentTransactionsSubcomponent.Builder> {
    final AppComponent3.HomeComponent owner;

    RecentTransactionsBuilderProvider(final AppComponent3.HomeComponent owner) {
      this.owner = owner;
    }

    @Override
    public RecentTransactionsSubcomponent.Builder get() {
      return owner.new RecentTransactionsBuilderImpl();
    }
  }
