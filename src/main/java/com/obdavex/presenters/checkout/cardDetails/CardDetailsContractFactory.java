/*
 * Exposes the CheckoutCardDetailsFragment as a BaseFragment. get takes the fragment from its
 * provider, passes it to CardDetailsModule.provideFragmentView and returns it.
 */
package com.obdavex.presenters.checkout.cardDetails;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.checkout.cardDetails.view.CheckoutCardDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardDetailsContractFactory implements Factory<BaseFragment> {
    private final CardDetailsModule module;

    private final Provider<CheckoutCardDetailsFragment> fragmentProvider;

    public CardDetailsContractFactory(CardDetailsModule module, Provider<CheckoutCardDetailsFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public BaseFragment get() {
        return provideFragmentView(module, fragmentProvider.get());
    }

    public static CardDetailsContractFactory create(CardDetailsModule module, Provider<CheckoutCardDetailsFragment> fragmentProvider) {
        return new CardDetailsContractFactory(module, fragmentProvider);
    }

    /**
     * The module's result is not used; the returned value is the same fragment object, cast to
     * BaseFragment. A null fragment is passed to the module before the null check throws, and the
     * cast fails with ClassCastException if the fragment is not a BaseFragment.
     */
    public static BaseFragment provideFragmentView(CardDetailsModule module, CheckoutCardDetailsFragment fragment) {
        module.provideFragmentView(fragment);
        Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
        return (BaseFragment) fragment;
    }
}
