/*
 * Passes a CryptoPaymentView through unchanged. The view is drawn from a Provider, handed to the
 * module's boundAddressValidator, and then returned as the same instance. Whatever
 * boundAddressValidator returns is not used, so only its side effects count.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoPaymentView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryptoProviderBoundFactory implements Factory<CryptoPaymentView> {
    private final CryptoValidatorFactory module;

    private final Provider<CryptoPaymentView> provider;

    public CryptoProviderBoundFactory(CryptoValidatorFactory module, Provider<CryptoPaymentView> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CryptoPaymentView get() {
        // The Provider is read on each call, so a different view can come back each time.
        return boundProvider(module, provider.get());
    }

    public static CryptoPaymentView boundProvider(CryptoValidatorFactory instance, CryptoPaymentView formatValidator) {
        // The module sees the view before the null check runs, so a null from the Provider reaches
        // boundAddressValidator first and fails only afterwards.
        instance.boundAddressValidator(formatValidator);
        return Preconditions.checkNotNull(formatValidator, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CryptoProviderBoundFactory create(CryptoValidatorFactory module, Provider<CryptoPaymentView> provider) {
        return new CryptoProviderBoundFactory(module, provider);
    }
}
