/*
 * Supplies bonus-details activity subcomponent builders from the AppComponent3 object, building a
 * new inner instance on every get() call.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class TransactionBuilderProvider implements Provider<BonusDetailsActivitySubcomponent.Builder> {
    final AppComponent3 owner;

    TransactionBuilderProvider(final AppComponent3 owner) {
      this.owner = owner;
    }

    @Override
    public BonusDetailsActivitySubcomponent.Builder get() {
      return owner.new TransactionBuilderImpl();
    }
  }
