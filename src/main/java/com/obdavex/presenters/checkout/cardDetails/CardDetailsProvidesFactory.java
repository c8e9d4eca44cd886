/*
 * Exposes a BillingAddressFragment as a BaseFragment through CardDetailsCoreModule.provideView.
 * get takes the fragment from the field named presenterProvider and delegates to the static
 * provideView.
 */
package com.obdavex.presenters.checkout.cardDetails;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.addressedit.BillingAddressFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardDetailsProvidesFactory implements Factory<BaseFragment> {
    private final CardDetailsCoreModule module;

    private final Provider<BillingAddressFragment> presenterProvider;

    public CardDetailsProvidesFactory(CardDetailsCoreModule module, Provider<BillingAddressFragment> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public BaseFragment get() {
        return provideView(module, presenterProvider.get());
    }

    public static CardDetailsProvidesFactory create(CardDetailsCoreModule module, Provider<BillingAddressFragment> presenterProvider) {
        return new CardDetailsProvidesFactory(module, presenterProvider);
    }

    /**
     * Returns the fragment argument itself, cast to BaseFragment, and ignores provideView's
     * result, if any. A null fragment reaches the module before checkNotNull throws, and a
     * fragment that is not a BaseFragment fails the cast with ClassCastException.
     */
    public static BaseFragment provideView(CardDetailsCoreModule module, BillingAddressFragment fragment) {
        module.provideView(fragment);
        Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
        return (BaseFragment) fragment;
    }
}
