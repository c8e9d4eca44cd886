/*
 * Assembles a SmartLoginProxy from a Context, a SmartLoginStub and a provider of SmartLoginImpl.
 * The constructor and create only keep the three providers until get runs.
 */
package com.obdavex.domain.smartLogin;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartLoginFactory implements Factory<SmartLoginProxy> {
  private final Provider<Context> context;

  private final Provider<SmartLoginStub> settings;

  private final Provider<SmartLoginImpl> loginStore;

  public SmartLoginFactory(
      Provider<Context> context,
      Provider<SmartLoginStub> settings,
      Provider<SmartLoginImpl> loginStore) {
    this.context = context;
    this.settings = settings;
    this.loginStore = loginStore;
  }

  @Override
  public SmartLoginProxy get() {
    // loginStore is passed on as a Provider and is not resolved here, so the proxy itself decides
    // when, or whether, to get a SmartLoginImpl.
    return new SmartLoginProxy(context.get(), settings.get(), loginStore);
  }

  public static SmartLoginFactory create(
      Provider<Context> context,
      Provider<SmartLoginStub> settings,
      Provider<SmartLoginImpl> loginStore) {
    return new SmartLoginFactory(context, settings, loginStore);
  }
}
