/*
 * Exposes a CachedValidationRulesService as the ValidationRulesService binding, after first
 * passing it and an AppSessionManager to the module's provideValidationRulesService.
 */
package com.obdavex.di.validation;

import com.obdavex.di4.AppSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationRulesStoreFactory implements Factory<ValidationRulesService> {
    private final ValidationRulesModule module;
    private final Provider<CachedValidationRulesService> sourceProvider;
    private final Provider<AppSessionManager> lockProvider;

    public ValidationRulesStoreFactory(ValidationRulesModule module, Provider<CachedValidationRulesService> sourceProvider, Provider<AppSessionManager> lockProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
        this.lockProvider = lockProvider;
    }

    public static ValidationRulesStoreFactory create(ValidationRulesModule module, Provider<CachedValidationRulesService> sourceProvider, Provider<AppSessionManager> lockProvider) {
        return new ValidationRulesStoreFactory(module, sourceProvider, lockProvider);

    }

    /**
     * The module call's result is dropped and source itself is returned. A null source throws
     * NullPointerException at checkNotNull before the cast. The cast is checked at runtime, so a
     * source that is not a ValidationRulesService throws ClassCastException. The AppSessionManager
     * reaches only the module call and is not part of the result.
     */
    public static ValidationRulesService provide(ValidationRulesModule instance, CachedValidationRulesService source,
                                               AppSessionManager lock) {

        instance.provideValidationRulesService(source, lock);
        return (ValidationRulesService) Preconditions.checkNotNull(source,
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ValidationRulesService get() {
        // sourceProvider is asked before lockProvider, so a failure in the first means the second
        // is never requested.
        return provide(module, sourceProvider.get(), lockProvider.get());
    }
}
