/*
 * Hands out recent-transactions injector builders for the account screen, creating each from the
 * stored component holder.
 */
package com.obdavex.di2;

import com.obdavex.presenters.accountDetails.RecentTransactionsInjector;

import javax.inject.Provider;

class AccountRecentTransactionsBuilderProvider implements Provider<RecentTransactionsInjector.Builder> {
    final AppComponent3.ComponentHolder owner;

    AccountRecentTransactionsBuilderProvider(final AppComponent3.ComponentHolder owner) {
      this.owner = owner;
    }

    @Override
    public RecentTransactionsInjector.Builder get() {
      // Every call yields a new builder bound to that holder.
      return owner.new RecentTransactionsBuilderImpl();
    }
  }
