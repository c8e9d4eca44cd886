/*
 * Supplies the ParcelDao for StaticValidationRules by letting the module build it from a
 * ParcelDaoFactory, on every get().
 */
package com.obdavex.di.validation;

import com.obdavex.db.common.parcel.ParcelDao;
import com.obdavex.db.common.parcel.ParcelDaoFactory;
import com.obdavex.model.validation.StaticValidationRules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationRulesDaoFactory implements Factory<ParcelDao<StaticValidationRules>> {
    private final ValidationRulesModule module;
    private final Provider<ParcelDaoFactory> parcelProvider;

    public ValidationRulesDaoFactory(ValidationRulesModule module, Provider<ParcelDaoFactory> parcelProvider) {
        this.module = module;
        this.parcelProvider = parcelProvider;
    }

    public static ValidationRulesDaoFactory create(ValidationRulesModule module, Provider<ParcelDaoFactory> parcelProvider) {
        return new ValidationRulesDaoFactory(module, parcelProvider);

    }

    /**
     * The module's result is cast to the parameterized ParcelDao type. Generics are erased at
     * runtime, so only the raw ParcelDao type is checked here, and a wrong element type would
     * surface later, where a StaticValidationRules is read. A null result throws
     * NullPointerException with the shown message.
     */
    public static ParcelDao<StaticValidationRules> provide(ValidationRulesModule instance,
                                                           ParcelDaoFactory parcel) {
        return Preconditions.checkNotNull((ParcelDao<StaticValidationRules>) instance.provideValidationRulesDao(parcel),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ParcelDao<StaticValidationRules> get() {
        return provide(module, parcelProvider.get());
    }
}
