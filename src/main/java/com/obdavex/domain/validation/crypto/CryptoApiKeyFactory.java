/*
 * Produces a CryptoPaymentView through the module's createLtcValidator, fed by a
 * ValidationRuleSource from an injected Provider. get() reads the Provider on each call and
 * delegates to the static provideApiKeyProvider, which can also be called directly by code that
 * already holds the module and the rule source.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.keys.ValidationRuleSource;
import com.obdavex.core.components.crypto.CryptoPaymentView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryptoApiKeyFactory implements Factory<CryptoPaymentView> {
    private final CryptoValidatorFactory module;

    private final Provider<ValidationRuleSource> provider;

    public CryptoApiKeyFactory(CryptoValidatorFactory module, Provider<ValidationRuleSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CryptoPaymentView get() {
        // The rule source is looked up on every call rather than captured once, so a Provider that
        // returns new values is seen each time.
        return provideApiKeyProvider(module, provider.get());
    }

    public static CryptoPaymentView provideApiKeyProvider(CryptoValidatorFactory instance, ValidationRuleSource keys) {
        // Guarding the module's return here turns a null into an immediate NullPointerException
        // with this message.
        return Preconditions.checkNotNull(instance.createLtcValidator(keys), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CryptoApiKeyFactory create(CryptoValidatorFactory module, Provider<ValidationRuleSource> provider) {
        return new CryptoApiKeyFactory(module, provider);
    }
}
