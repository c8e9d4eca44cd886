/*
 * Provides a ClearableCookieJar by asking NetworkConfig.createCookieJar to build it from an
 * Android Context and a DataCipher. get() resolves the context and the cipher on each call and
 * hands them to provideCookieJar. That static method can also be called directly and guards
 * against a null jar.
 */
package com.obdavex.core.components.network;

import android.content.Context;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.obdavex.core.components.crypt.DataCipher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CookieJarProvider implements Factory<ClearableCookieJar> {
  private final NetworkConfig moduleProvider;

  private final Provider<Context> contextProvider;

  /**
   * The cipher is passed to the cookie-jar builder alongside the context; createCookieJar decides
   * how it is used.
   */
  private final Provider<DataCipher> cryptProvider;

  public CookieJarProvider(NetworkConfig moduleProvider, Provider<Context> contextProvider,
                           Provider<DataCipher> cryptProvider) {
    this.moduleProvider = moduleProvider;
    this.contextProvider = contextProvider;
    this.cryptProvider = cryptProvider;
  }

  @Override
  public ClearableCookieJar get() {
    return provideCookieJar(moduleProvider, contextProvider.get(), cryptProvider.get());
  }

  public static CookieJarProvider create(NetworkConfig moduleProvider,
                                         Provider<Context> contextProvider,
                                         Provider<DataCipher> cryptProvider) {
    return new CookieJarProvider(moduleProvider, contextProvider, cryptProvider);
  }

  public static ClearableCookieJar provideCookieJar(NetworkConfig instance, Context context,
                                                    DataCipher crypt) {
    // If createCookieJar returns null, checkNotNull throws a NullPointerException with this
    // message, so callers get either a jar or an exception.
    return Preconditions.checkNotNull(instance.createCookieJar(context, crypt), "Cannot return null from a non-@Nullable @Provides method");
  }
}
