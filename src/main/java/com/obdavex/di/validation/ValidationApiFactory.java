/*
 * Supplies the ValidationRulesApi by having ValidationRulesModule create it from a Retrofit
 * instance.
 */
package com.obdavex.di.validation;

import com.obdavex.services.validationRules.api.ValidationRulesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ValidationApiFactory implements Factory<ValidationRulesApi> {
    private final ValidationRulesModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ValidationApiFactory(ValidationRulesModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ValidationApiFactory create(ValidationRulesModule module, Provider<Retrofit> retrofitProvider) {
        return new ValidationApiFactory(module, retrofitProvider);

    }

    /**
     * The module's result is cast to ValidationRulesApi before the null check. A wrong runtime
     * type fails with ClassCastException, while null passes the cast and then throws
     * NullPointerException with the shown message.
     */
    public static ValidationRulesApi provide(ValidationRulesModule instance,
                                           Retrofit retrofit) {

        return Preconditions.checkNotNull((ValidationRulesApi) instance.provideValidationRulesApi(retrofit),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ValidationRulesApi get() {
        // A Retrofit instance is requested on every call; whether it is shared depends on
        // retrofitProvider.
        return provide(module, retrofitProvider.get());
    }
}
