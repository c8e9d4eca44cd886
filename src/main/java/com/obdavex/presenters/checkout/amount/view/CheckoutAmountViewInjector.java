package com.obdavex.presenters.checkout.amount.view;

import com.obdavex.presenters.checkout.amount.ConfirmationPresenter;

import dagger.MembersInjector;

public final class CheckoutAmountViewInjector implements MembersInjector<CheckoutAmountConfirmFragment> {
    /**
     * The session argument becomes the fragment's presenter; the field must stay visible to this
     * package.
     */
    public static void injectSession(CheckoutAmountConfirmFragment instance, ConfirmationPresenter session) {
        instance.presenter = session;
    }
}
