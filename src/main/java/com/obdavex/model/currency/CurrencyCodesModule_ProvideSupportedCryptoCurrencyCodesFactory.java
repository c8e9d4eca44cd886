/*
 * Supplies a Set<Currency> taken from the module's provideCurrencies, with get() delegating to the
 * static proxy method.
 */
package com.obdavex.model.currency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class CurrencyCodesModule_ProvideSupportedCryptoCurrencyCodesFactory implements Factory<Set<Currency>> {
  private final CurrencyCodesModule module;

  public CurrencyCodesModule_ProvideSupportedCryptoCurrencyCodesFactory(CurrencyCodesModule module) {
    this.module = module;
  }

  @Override
  public Set<Currency> get() {
    return proxyProvideSupportedCryptoCurrencyCodes(module);
  }

  public static Set<Currency> proxyProvideSupportedCryptoCurrencyCodes(CurrencyCodesModule instance) {
    // The set is returned as the module gives it; a null set throws NullPointerException with this
    // message rather than reaching callers.
    return Preconditions.checkNotNull(
        instance.provideCurrencies(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
