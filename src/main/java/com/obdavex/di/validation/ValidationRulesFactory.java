/*
 * Builds a new CachedValidationRulesService on each get() from four parts: a
 * ValidationRulesSource, a FreshenerProvider, the StaticValidationRules ParcelDao and a Scheduler.
 * The first three match the types returned by ValidationStoreFactory, ValidationCacheFactory and
 * ValidationRulesDaoFactory. The result is the input that ValidationRulesStoreFactory exposes as a
 * ValidationRulesService.
 */
package com.obdavex.di.validation;

import com.obdavex.db.common.parcel.ParcelDao;
import com.obdavex.model.validation.StaticValidationRules;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ValidationRulesFactory implements Factory<CachedValidationRulesService> {
    private final Provider<ValidationRulesSource> ruleProvider;
    private final Provider<FreshenerProvider> repositoryProvider;
    private final Provider<ParcelDao<StaticValidationRules>> daoProvider;
    private final Provider<Scheduler> schedulerProvider;

    public ValidationRulesFactory(Provider<ValidationRulesSource> ruleProvider, Provider<FreshenerProvider> repositoryProvider, Provider<ParcelDao<StaticValidationRules>> daoProvider, Provider<Scheduler> schedulerProvider) {
        this.ruleProvider = ruleProvider;
        this.repositoryProvider = repositoryProvider;
        this.daoProvider = daoProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static ValidationRulesFactory create(Provider<ValidationRulesSource> ruleProvider, Provider<FreshenerProvider> repositoryProvider, Provider<ParcelDao<StaticValidationRules>> daoProvider, Provider<Scheduler> schedulerProvider) {
        return new ValidationRulesFactory(ruleProvider, repositoryProvider, daoProvider, schedulerProvider);
    }

    @Override
    public CachedValidationRulesService get() {
        // Arguments resolve left to right, so ruleProvider goes first and schedulerProvider last.
        // A throwing provider stops the others and no service is built.
        return new CachedValidationRulesService(ruleProvider.get(), repositoryProvider.get(), daoProvider.get(), schedulerProvider.get());
    }
}
