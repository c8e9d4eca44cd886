/*
 * Makes the CardActivationFragment available wherever a BaseFragment is injected. get() resolves
 * the fragment, and provideFragment runs it through the module's provideHost, then returns that
 * same object once it is known not to be null.
 */
package com.obdavex.presenters.cardActivation.activate;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.cardActivation.activate.view.CardActivationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivationFragmentFactory implements Factory<BaseFragment> {
    private final CardActivationModule module;
    private final Provider<CardActivationFragment> fragment;

    public ActivationFragmentFactory(CardActivationModule cardActivationModule, Provider<CardActivationFragment> provider) {
        this.module = cardActivationModule;
        this.fragment = provider;
    }

    public static ActivationFragmentFactory create(CardActivationModule cardActivationModule, Provider<CardActivationFragment> provider) {
        return new ActivationFragmentFactory(cardActivationModule, provider);
    }

    public static BaseFragment provideFragment(CardActivationModule cardActivationModule, CardActivationFragment cardActivationFragment) {
        // Only the call is made and its result is discarded, so the fragment argument itself
        // becomes the BaseFragment binding.
        cardActivationModule.provideHost(cardActivationFragment);
        Preconditions.checkNotNull(cardActivationFragment, "Cannot return null from a non-@Nullable @Provides method");
        return cardActivationFragment;
    }

    @Override
    public BaseFragment get() {
        // This factory holds no instance, so each get() asks the provider again.
        return provideFragment(this.module, this.fragment.get());
    }
}
