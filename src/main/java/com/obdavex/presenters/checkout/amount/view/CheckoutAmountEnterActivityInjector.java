package com.obdavex.presenters.checkout.amount.view;

import com.obdavex.presenters.checkout.amount.CheckoutAmountEnterPresenter;

import dagger.MembersInjector;

public final class CheckoutAmountEnterActivityInjector implements MembersInjector<CheckoutAmountEnterActivity> {
    /**
     * Assigns the presenter field directly, so the field must stay visible to this package or this
     * will not compile.
     */
    public static void injectPresenter(CheckoutAmountEnterActivity instance, CheckoutAmountEnterPresenter presenter) {
        instance.presenter = presenter;
    }
}
