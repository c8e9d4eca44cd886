/*
 * Wires a ConfirmationPresenter into a CheckoutAmountConfirmFragment. injectMembers asks the
 * provider for one and passes it to injectSession, which stores it.
 */
package com.obdavex.presenters.checkout.amount.view;

import com.obdavex.presenters.checkout.amount.ConfirmationPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CheckoutAmountViewInjector implements MembersInjector<CheckoutAmountConfirmFragment> {
    private final Provider<ConfirmationPresenter> sessionProvider;

    public CheckoutAmountViewInjector(Provider<ConfirmationPresenter> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public void injectMembers(CheckoutAmountConfirmFragment instance) {
        injectSession(instance, sessionProvider.get());
    }

    /**
     * Stores session in the fragment's presenter field without checking it, so a null from the
     * provider leaves the field null.
     */
    public static void injectSession(CheckoutAmountConfirmFragment instance, ConfirmationPresenter session) {
        instance.presenter = session;
    }
}
