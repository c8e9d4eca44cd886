package com.obdavex.presenters.checkout.amount.view;

import com.obdavex.presenters.checkout.amount.TopUpWithExternalCardPresenter;

import dagger.MembersInjector;

public final class CheckoutAmountSubInjector implements MembersInjector<TopUpWithExternalCardAmountFragment> {
    /**
     * Stores amount as the fragment's presenter; the field must stay visible to this package.
     */
    public static void injectAmount(TopUpWithExternalCardAmountFragment instance, TopUpWithExternalCardPresenter amount) {
        instance.presenter = amount;
    }
}
