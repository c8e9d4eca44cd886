/*
 * Hands a CryptoPaymentView from a Provider to the module's identityAddressValidator and returns
 * that same instance. get() supplies the stored module and the freshly fetched view to the static
 * wrapProvider, which holds the logic. The module call's result is not used.
 */
package com.obdavex.domain.validation.crypto;

import com.obdavex.core.components.crypto.CryptoPaymentView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryptoProviderWrapperFactory implements Factory<CryptoPaymentView> {
    private final CryptoValidatorFactory module;

    private final Provider<CryptoPaymentView> provider;

    public CryptoProviderWrapperFactory(CryptoValidatorFactory module, Provider<CryptoPaymentView> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CryptoPaymentView get() {
        // The view is fetched anew on each get(), so no instance is reused across calls by this
        // class.
        return wrapProvider(module, provider.get());
    }

    public static CryptoPaymentView wrapProvider(CryptoValidatorFactory instance, CryptoPaymentView formatValidator) {
        // The module sees the view before the null check, so a null view reaches
        // identityAddressValidator before it fails.
        instance.identityAddressValidator(formatValidator);
        return Preconditions.checkNotNull(formatValidator, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CryptoProviderWrapperFactory create(CryptoValidatorFactory module, Provider<CryptoPaymentView> provider) {
        return new CryptoProviderWrapperFactory(module, provider);
    }
}
