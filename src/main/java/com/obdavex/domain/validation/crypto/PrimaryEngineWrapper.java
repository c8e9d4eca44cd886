/*
 * Passes a CryptoUri from its provider through identityUri on CryptoValidatorFactory and returns
 * that same CryptoUri. wrapPrimaryEngine holds the logic, and get only passes in the resolved
 * value.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoUri;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimaryEngineWrapper implements Factory<CryptoUri> {
  private final CryptoValidatorFactory module;

  private final Provider<CryptoUri> uriProvider;

  public PrimaryEngineWrapper(CryptoValidatorFactory module, Provider<CryptoUri> uriProvider) {
    this.module = module;
    this.uriProvider = uriProvider;
  }

  @Override
  public CryptoUri get() {
    return wrapPrimaryEngine(module, uriProvider.get());
  }

  public static CryptoUri wrapPrimaryEngine(CryptoValidatorFactory instance, CryptoUri uri) {
    // The provided instance is the argument itself; the module call's result is not used.
    instance.identityUri(uri);
    // The check follows identityUri, so a null uri is still passed to the module before this
    // exception is thrown.
    if (uri == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return uri;
  }
}
