/*
 * Supplies cryptoback info builders, creating each as a new inner instance of the AppComponent3
 * object it holds.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class CryptobackBuilderProvider implements Provider<CryptobackInfoInjectorModule.Builder> {
    final AppComponent3 owner;

    CryptobackBuilderProvider(final AppComponent3 owner) {
      this.owner = owner;
    }

    @Override
    public CryptobackInfoInjectorModule.Builder get() {
      return owner.new CryptobackBuilderImpl();
    }
  }
