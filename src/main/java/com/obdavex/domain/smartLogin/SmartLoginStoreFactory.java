/*
 * Builds a SmartLoginImpl from a Context taken from a provider. create only stores that provider,
 * and each get call resolves it and builds a new SmartLoginImpl.
 */
package com.obdavex.domain.smartLogin;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartLoginStoreFactory implements Factory<SmartLoginImpl> {
  private final Provider<Context> context;

  public SmartLoginStoreFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public SmartLoginImpl get() {
    return new SmartLoginImpl(context.get());
  }

  public static SmartLoginStoreFactory create(Provider<Context> context) {
    return new SmartLoginStoreFactory(context);
  }
}
