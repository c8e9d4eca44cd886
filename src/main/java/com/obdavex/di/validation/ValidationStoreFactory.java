/*
 * Supplies ValidationRulesSource by returning the ValidationRulesRepository from storeProvider
 * after passing it to the module's provideValidationRulesSource.
 */
package com.obdavex.di.validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationStoreFactory implements Factory<ValidationRulesSource> {
    private final ValidationRulesModule module;
    private final Provider<ValidationRulesRepository> storeProvider;

    public ValidationStoreFactory(ValidationRulesModule module, Provider<ValidationRulesRepository> storeProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
    }

    public static ValidationStoreFactory create(ValidationRulesModule module, Provider<ValidationRulesRepository> storeProvider) {
        return new ValidationStoreFactory(module, storeProvider);

    }

    /**
     * The module's result is ignored, and the return type requires the repository to be a
     * ValidationRulesSource. A null store throws NullPointerException only after the module call
     * has received it.
     */
    public static ValidationRulesSource provide(ValidationRulesModule instance, ValidationRulesRepository store) {
        instance.provideValidationRulesSource(store);
        return Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ValidationRulesSource get() {
        return provide(module, storeProvider.get());
    }

}
