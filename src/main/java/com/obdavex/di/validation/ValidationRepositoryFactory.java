/*
 * Builds a new ValidationRulesRepository on each get() from a ValidationRulesApi, a Scheduler and
 * a ValidationRulesMapper, two of which are the types ValidationApiFactory and
 * ValidationMapperFactory return. ValidationStoreFactory takes this repository type and exposes it
 * as a ValidationRulesSource.
 */
package com.obdavex.di.validation;

import com.obdavex.services.validationRules.api.ValidationRulesApi;
import com.obdavex.services.validationRules.api.model.ValidationRulesMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ValidationRepositoryFactory implements Factory<ValidationRulesRepository> {
    private final Provider<ValidationRulesApi> apiProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<ValidationRulesMapper> mapperProvider;

    public ValidationRepositoryFactory(Provider<ValidationRulesApi> apiProvider, Provider<Scheduler> schedulerProvider, Provider<ValidationRulesMapper> mapperProvider) {
        this.apiProvider = apiProvider;
        this.schedulerProvider = schedulerProvider;
        this.mapperProvider = mapperProvider;
    }

    public static ValidationRepositoryFactory create(Provider<ValidationRulesApi> apiProvider, Provider<Scheduler> schedulerProvider, Provider<ValidationRulesMapper> mapperProvider) {
        return new ValidationRepositoryFactory(apiProvider, schedulerProvider, mapperProvider);
    }

    @Override
    public ValidationRulesRepository get() {
        // Providers are asked in argument order: api, then scheduler, then mapper. One that throws
        // stops the rest, and no repository is built.
        return new ValidationRulesRepository(apiProvider.get(), schedulerProvider.get(), mapperProvider.get());
    }
}
