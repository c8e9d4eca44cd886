/*
 * Builds the CardActivationPresenter binding from three providers: the implementation, the
 * fragment and a PresenterBindingFactory. get() resolves all three in that order, because Java
 * evaluates arguments left to right. It then passes them with the module to providePresenter. That
 * method hands them to the module's bindPresenter and returns the implementation itself, so the
 * fragment and the binding factory take part only through that module call.
 */
package com.obdavex.presenters.cardActivation.activate;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.cardActivation.activate.interactors.CardActivationPresenterImpl;
import com.obdavex.presenters.cardActivation.activate.view.CardActivationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivationViewFactory implements Factory<CardActivationPresenter> {
    private final CardActivationModule module;
    private final Provider<CardActivationPresenterImpl> useCase;
    private final Provider<CardActivationFragment> fragment;
    private final Provider<PresenterBindingFactory> lifecycle;

    public ActivationViewFactory(CardActivationModule cardActivationModule, Provider<CardActivationPresenterImpl> provider, Provider<CardActivationFragment> provider2, Provider<PresenterBindingFactory> provider3) {
        this.module = cardActivationModule;
        this.useCase = provider;
        this.fragment = provider2;
        this.lifecycle = provider3;
    }

    public static ActivationViewFactory create(CardActivationModule cardActivationModule, Provider<CardActivationPresenterImpl> provider, Provider<CardActivationFragment> provider2, Provider<PresenterBindingFactory> provider3) {
        return new ActivationViewFactory(cardActivationModule, provider, provider2, provider3);
    }

    public static CardActivationPresenter providePresenter(CardActivationModule cardActivationModule, CardActivationPresenterImpl cardActivationPresenterImpl, CardActivationFragment cardActivationFragment, PresenterBindingFactory presenterBindingFactory) {
        // This runs before the null check, so bindPresenter receives the implementation even when
        // it is null, and the NullPointerException is raised only afterwards.
        cardActivationModule.bindPresenter(cardActivationPresenterImpl, cardActivationFragment, presenterBindingFactory);
        Preconditions.checkNotNull(cardActivationPresenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        return cardActivationPresenterImpl;
    }

    @Override
    public CardActivationPresenter get() {
        // Every call resolves fresh values from all three providers, and nothing is stored between
        // calls.
        return providePresenter(this.module, this.useCase.get(), this.fragment.get(), this.lifecycle.get());
    }
}
