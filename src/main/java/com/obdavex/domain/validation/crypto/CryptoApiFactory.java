/*
 * Yields a CryptoPaymentView from the module's createDaiValidator, with the ValidationRuleSource
 * resolved through a Provider each time get() runs. The static provideApiProvider holds the real
 * call and null check, and get() forwards the stored module and the freshly fetched rule source to
 * it.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.keys.ValidationRuleSource;
import com.obdavex.core.components.crypto.CryptoPaymentView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryptoApiFactory implements Factory<CryptoPaymentView> {
    private final CryptoValidatorFactory module;

    private final Provider<ValidationRuleSource> provider;

    public CryptoApiFactory(CryptoValidatorFactory module, Provider<ValidationRuleSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CryptoPaymentView get() {
        // No result is kept, so repeated get() calls each ask the Provider and the module again.
        return provideApiProvider(module, provider.get());
    }

    public static CryptoPaymentView provideApiProvider(CryptoValidatorFactory instance, ValidationRuleSource keys) {
        // A null result fails here with a NullPointerException that carries the message, and is
        // never returned.
        return Preconditions.checkNotNull(instance.createDaiValidator(keys), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CryptoApiFactory create(CryptoValidatorFactory module, Provider<ValidationRuleSource> provider) {
        return new CryptoApiFactory(module, provider);
    }
}
