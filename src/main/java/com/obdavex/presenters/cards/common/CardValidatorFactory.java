/*
 * Supplies a new ExpirationDateWatcher on each get call, built from whatever ValidatorFactory its
 * provider returns at that moment. create is a static wrapper around the constructor.
 */
package com.obdavex.presenters.cards.common;

import com.obdavex.domain.validation.factory.ValidatorFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardValidatorFactory implements Factory<ExpirationDateWatcher> {
    private final Provider<ValidatorFactory> validatorFactoryProvider;

    public CardValidatorFactory(Provider<ValidatorFactory> validatorFactoryProvider) {
        this.validatorFactoryProvider = validatorFactoryProvider;
    }

    public static CardValidatorFactory create(Provider<ValidatorFactory> validatorFactoryProvider) {
        return new CardValidatorFactory(validatorFactoryProvider);
    }

    @Override
    public ExpirationDateWatcher get() {
        // The ValidatorFactory is fetched per call rather than at construction, so building this
        // factory never touches the provider.
        return new ExpirationDateWatcher(validatorFactoryProvider.get());
    }
}
