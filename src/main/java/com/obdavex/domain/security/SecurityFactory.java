/*
 * Dagger factory that builds a SecurityProviderInstaller from a Context taken from a provider.
 */
package com.obdavex.domain.security;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityFactory implements Factory<SecurityProviderInstaller> {
  private final Provider<Context> context;

  public SecurityFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public SecurityProviderInstaller get() {
    // The Context provider is resolved on every call, and a new installer is built each time.
    return new SecurityProviderInstaller(context.get());
  }

  public static SecurityFactory create(Provider<Context> context) {
    return new SecurityFactory(context);
  }
}
