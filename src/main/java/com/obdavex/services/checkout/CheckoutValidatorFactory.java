/*
 * Dagger factory that builds a new ValidatingCardDetailsSource on every get call from a
 * ValidatorFactory and an Android Context, both resolved from their providers at that moment.
 */
package com.obdavex.services.checkout;

import android.content.Context;

import com.obdavex.domain.validation.factory.ValidatorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutValidatorFactory implements Factory<ValidatingCardDetailsSource> {
    private final Provider<ValidatorFactory> validatorFactoryProvider;

    private final Provider<Context> contextProvider;

    public CheckoutValidatorFactory(Provider<ValidatorFactory> validatorFactoryProvider,
            Provider<Context> contextProvider) {
        this.validatorFactoryProvider = validatorFactoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ValidatingCardDetailsSource get() {
        // No null check is applied here, unlike the module-backed factories, because the object
        // comes straight from a constructor.
        return new ValidatingCardDetailsSource(validatorFactoryProvider.get(), contextProvider.get());
    }

    public static CheckoutValidatorFactory create(
            Provider<ValidatorFactory> validatorFactoryProvider, Provider<Context> contextProvider) {
        return new CheckoutValidatorFactory(validatorFactoryProvider, contextProvider);
    }
}
