/*
 * Binds CardActivationRouterImpl to the CardActivationRouter type. get() resolves the
 * implementation, and provideInteractor passes it to the module's provideRouter, then returns that
 * same implementation after a null check.
 */
package com.obdavex.presenters.cardActivation.activate;

import com.obdavex.presenters.cardActivation.activate.presenter.CardActivationRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivationInteractorFactory implements Factory<CardActivationRouter> {
    private final CardActivationModule module;
    private final Provider<CardActivationRouterImpl> provider;

    public ActivationInteractorFactory(CardActivationModule cardActivationModule, Provider<CardActivationRouterImpl> provider) {
        this.module = cardActivationModule;
        this.provider = provider;
    }

    public static ActivationInteractorFactory create(CardActivationModule cardActivationModule, Provider<CardActivationRouterImpl> provider) {
        return new ActivationInteractorFactory(cardActivationModule, provider);
    }

    public static CardActivationRouter provideInteractor(CardActivationModule cardActivationModule, CardActivationRouterImpl cardActivationRouterImpl) {
        cardActivationModule.provideRouter(cardActivationRouterImpl);
        // This runs only after provideRouter returns, and a null implementation fails here with
        // NullPointerException carrying this message instead of being injected.
        Preconditions.checkNotNull(cardActivationRouterImpl, "Cannot return null from a non-@Nullable @Provides method");
        return cardActivationRouterImpl;
    }

    @Override
    public CardActivationRouter get() {
        // The router is resolved afresh on each call, so any sharing across calls comes from the
        // provider, not from this class.
        return provideInteractor(this.module, this.provider.get());
    }
}
