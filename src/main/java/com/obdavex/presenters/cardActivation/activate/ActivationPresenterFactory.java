/*
 * Produces the CardActivationArgs for the activation screen from a LifecycleComponent. get()
 * resolves the component, and providePresenter asks the args module's provideArgs for the result
 * and rejects null.
 */
package com.obdavex.presenters.cardActivation.activate;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.cardActivation.activate.interactors.CardActivationArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivationPresenterFactory implements Factory<CardActivationArgs> {
    private final CardActivationArgsModule module;
    private final Provider<LifecycleComponent> lifecycle;

    public ActivationPresenterFactory(CardActivationArgsModule cardActivationArgs, Provider<LifecycleComponent> provider) {
        this.module = cardActivationArgs;
        this.lifecycle = provider;
    }

    public static ActivationPresenterFactory create(CardActivationArgsModule cardActivationArgs, Provider<LifecycleComponent> provider) {
        return new ActivationPresenterFactory(cardActivationArgs, provider);
    }

    public static CardActivationArgs providePresenter(CardActivationArgsModule cardActivationArgs, LifecycleComponent lifecycleComponent) {
        // Here the module's result is what gets returned, so the value depends on provideArgs
        // rather than being the component passed in.
        CardActivationArgs a = cardActivationArgs.provideArgs(lifecycleComponent);
        Preconditions.checkNotNull(a, "Cannot return null from a non-@Nullable @Provides method");
        return a;
    }

    @Override
    public CardActivationArgs get() {
        // The lifecycle component is fetched from its provider on every call.
        return providePresenter(this.module, this.lifecycle.get());
    }
}
