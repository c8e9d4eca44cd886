/*
 * Supplies a ValidationRulesMapper built by the module alone, with no other dependency, which is
 * why this factory has no provider field.
 */
package com.obdavex.di.validation;

import com.obdavex.services.validationRules.api.model.ValidationRulesMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidationMapperFactory implements Factory<ValidationRulesMapper> {
    private final ValidationRulesModule module;
    public ValidationMapperFactory(ValidationRulesModule module) {
        this.module = module;
    }

    public static ValidationMapperFactory create(ValidationRulesModule module) {
        return new ValidationMapperFactory(module);

    }

    /**
     * The module's result is cast before the null check. Null becomes NullPointerException with
     * the shown message, and a wrong runtime type becomes ClassCastException.
     */
    public static ValidationRulesMapper provide(ValidationRulesModule instance) {
        return Preconditions.checkNotNull((ValidationRulesMapper) instance.provideValidationRulesMapper(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ValidationRulesMapper get() {
        return provide(module);
    }
}
