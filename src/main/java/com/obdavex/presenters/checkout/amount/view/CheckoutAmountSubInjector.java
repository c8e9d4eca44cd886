/*
 * Sets the presenter field of a TopUpWithExternalCardAmountFragment to a
 * TopUpWithExternalCardPresenter. injectMembers fetches one from the provider and delegates to
 * injectAmount.
 */
package com.obdavex.presenters.checkout.amount.view;

import com.obdavex.presenters.checkout.amount.TopUpWithExternalCardPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CheckoutAmountSubInjector implements MembersInjector<TopUpWithExternalCardAmountFragment> {
    private final Provider<TopUpWithExternalCardPresenter> amountProvider;

    public CheckoutAmountSubInjector(Provider<TopUpWithExternalCardPresenter> amountProvider) {
        this.amountProvider = amountProvider;
    }

    @Override
    public void injectMembers(TopUpWithExternalCardAmountFragment instance) {
        injectAmount(instance, amountProvider.get());
    }

    /**
     * The amount argument goes into the fragment's presenter field and replaces any earlier value;
     * no null check is made.
     */
    public static void injectAmount(TopUpWithExternalCardAmountFragment instance, TopUpWithExternalCardPresenter amount) {
        instance.presenter = amount;
    }
}
