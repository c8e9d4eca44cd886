/*
 * Supplies BillingAddressActions by taking a BillingAddressPresenter, letting
 * CardDetailsCoreModule bind it to a BillingAddressFragment and a PresenterBindingFactory, and
 * returning that same presenter under the actions type. get fetches the three inputs from
 * providers and routes them through the static provideBillingAddressContract, which holds the
 * binding logic.
 */
package com.obdavex.presenters.checkout.cardDetails;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.addressedit.BillingAddressFragment;
import com.obdavex.presenters.checkout.billingAddress.presenter.BillingAddressActions;
import com.obdavex.presenters.checkout.billingAddress.presenter.BillingAddressPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingAddressContractFactory implements Factory<BillingAddressActions> {
    private final CardDetailsCoreModule module;

    private final Provider<BillingAddressPresenter> presenterProvider;

    private final Provider<BillingAddressFragment> cardDetailsProvider;

    private final Provider<PresenterBindingFactory> viewProvider;

    public BillingAddressContractFactory(CardDetailsCoreModule module, Provider<BillingAddressPresenter> presenterProvider, Provider<BillingAddressFragment> cardDetailsProvider, Provider<PresenterBindingFactory> viewProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.cardDetailsProvider = cardDetailsProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public BillingAddressActions get() {
        return provideBillingAddressContract(module, presenterProvider.get(), cardDetailsProvider.get(), viewProvider.get());
    }

    public static BillingAddressContractFactory create(CardDetailsCoreModule module, Provider<BillingAddressPresenter> presenterProvider, Provider<BillingAddressFragment> cardDetailsProvider, Provider<PresenterBindingFactory> viewProvider) {
        return new BillingAddressContractFactory(module, presenterProvider, cardDetailsProvider, viewProvider);
    }

    /**
     * The module call comes first and its result, if any, is dropped; the object returned is the
     * presenter argument itself. Because of this order, a null presenter reaches bindPresenter
     * before checkNotNull throws a NullPointerException with the given message. The cast throws
     * ClassCastException if the presenter does not implement BillingAddressActions.
     */
    public static BillingAddressActions provideBillingAddressContract(CardDetailsCoreModule module, BillingAddressPresenter presenter, BillingAddressFragment fragment, PresenterBindingFactory view) {
        module.bindPresenter(presenter, fragment, view);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return (BillingAddressActions) presenter;
    }
}
