/*
 * Dagger factory that builds a TopUpAccountListItemFactory from a Context and a
 * BalanceAmountFormatter.
 */
package com.obdavex.presenters.checkout.accountPicker;

import android.content.Context;

import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPickerViewFactory implements Factory<TopUpAccountListItemFactory> {
    private final Provider<Context> context;
    private final Provider<BalanceAmountFormatter> balanceFormatter;

    /**
     * provider supplies the Context and provider2 the BalanceAmountFormatter, and create mirrors
     * this order.
     */
    public AccountPickerViewFactory(Provider<Context> provider, Provider<BalanceAmountFormatter> provider2) {
        this.context = provider;
        this.balanceFormatter = provider2;
    }

    public static AccountPickerViewFactory create(Provider<Context> provider, Provider<BalanceAmountFormatter> provider2) {
        return new AccountPickerViewFactory(provider, provider2);
    }

    @Override
    public TopUpAccountListItemFactory get() {
        // Each call resolves both providers and returns a new TopUpAccountListItemFactory, with
        // the Context passed before the formatter.
        return new TopUpAccountListItemFactory(this.context.get(), this.balanceFormatter.get());
    }
}
