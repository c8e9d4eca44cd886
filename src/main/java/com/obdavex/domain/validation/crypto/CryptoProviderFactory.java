/*
 * Supplies a CryptoPaymentView from the module's createBtcValidator, fed by a ValidationRuleSource
 * from an injected Provider. get() resolves the rule source on each call and delegates to the
 * static provideProviderFromApi, which can also be used directly when both inputs are already at
 * hand.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.keys.ValidationRuleSource;
import com.obdavex.core.components.crypto.CryptoPaymentView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryptoProviderFactory implements Factory<CryptoPaymentView> {
    private final CryptoValidatorFactory module;

    private final Provider<ValidationRuleSource> provider;

    public CryptoProviderFactory(CryptoValidatorFactory module, Provider<ValidationRuleSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CryptoPaymentView get() {
        // Nothing is cached, so the Provider and the module are both consulted on every get().
        return provideProviderFromApi(module, provider.get());
    }

    public static CryptoPaymentView provideProviderFromApi(CryptoValidatorFactory instance, ValidationRuleSource keys) {
        // A null from createBtcValidator becomes a NullPointerException with this message rather
        // than a returned null.
        return Preconditions.checkNotNull(instance.createBtcValidator(keys), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CryptoProviderFactory create(CryptoValidatorFactory module, Provider<ValidationRuleSource> provider) {
        return new CryptoProviderFactory(module, provider);
    }
}
