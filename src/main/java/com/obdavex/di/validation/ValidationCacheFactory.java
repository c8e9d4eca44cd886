/*
 * Supplies FreshenerProvider by returning the FreshenerProviderImpl from gatewayProvider after
 * passing it through the module's provideFreshenerProvider.
 */
package com.obdavex.di.validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationCacheFactory implements Factory<FreshenerProvider> {
    private final ValidationRulesModule module;
    private final Provider<FreshenerProviderImpl> gatewayProvider;

    public ValidationCacheFactory(ValidationRulesModule module, Provider<FreshenerProviderImpl> gatewayProvider) {
        this.module = module;
        this.gatewayProvider = gatewayProvider;
    }

    public static ValidationCacheFactory create(ValidationRulesModule module, Provider<FreshenerProviderImpl> gatewayProvider) {
        return new ValidationCacheFactory(module, gatewayProvider);

    }

    /**
     * The module call's result is dropped and the argument itself is returned, so
     * FreshenerProviderImpl must be a FreshenerProvider. A null gateway throws
     * NullPointerException only after the module call.
     */
    public static FreshenerProvider provide(ValidationRulesModule instance, FreshenerProviderImpl gateway) {
        instance.provideFreshenerProvider(gateway);
        return Preconditions.checkNotNull(gateway, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FreshenerProvider get() {
        return provide(module, gatewayProvider.get());
    }
}
