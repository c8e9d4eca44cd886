/*
 * Fills the presenter field of a CheckoutAmountEnterActivity. injectMembers pulls one presenter
 * from the provider and hands it to the static injectPresenter, which does the assignment.
 */
package com.obdavex.presenters.checkout.amount.view;

import com.obdavex.presenters.checkout.amount.CheckoutAmountEnterPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CheckoutAmountEnterActivityInjector implements MembersInjector<CheckoutAmountEnterActivity> {
    private final Provider<CheckoutAmountEnterPresenter> presenterProvider;

    public CheckoutAmountEnterActivityInjector(Provider<CheckoutAmountEnterPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CheckoutAmountEnterActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Can be called on its own with a ready presenter. It overwrites whatever the field held
     * before and does no null check.
     */
    public static void injectPresenter(CheckoutAmountEnterActivity instance, CheckoutAmountEnterPresenter presenter) {
        instance.presenter = presenter;
    }
}
