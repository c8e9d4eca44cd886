/*
 * Dagger factory that builds a BonusItemViewModelFactory from two providers. Each get() call pulls
 * a NotificationCardItemFactoryImpl and a BalanceWithCurrencyFormatter from the providers and
 * passes them to a new instance, so whether those dependencies are shared is decided by the
 * providers, not here.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal.bonus;

import com.obdavex.core.components.amountFormatter.BalanceWithCurrencyFormatter;
import com.obdavex.presenters.notifications.list.common.items.horizontal.NotificationCardItemFactoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemPresenterFactory implements Factory<BonusItemViewModelFactory> {
    private final Provider<NotificationCardItemFactoryImpl> itemProvider;
    private final Provider<BalanceWithCurrencyFormatter> formatterProvider;

    public ItemPresenterFactory(Provider<NotificationCardItemFactoryImpl> itemProvider, Provider<BalanceWithCurrencyFormatter> formatterProvider) {
        this.itemProvider = itemProvider;
        this.formatterProvider = formatterProvider;
    }

    public static ItemPresenterFactory create(Provider<NotificationCardItemFactoryImpl> itemProvider, Provider<BalanceWithCurrencyFormatter> formatterProvider) {
        return new ItemPresenterFactory(itemProvider, formatterProvider);
    }

    /**
     * Creates a new view model factory on every call; the item provider is asked before the
     * formatter provider.
     */
    @Override public BonusItemViewModelFactory get() {
        return new BonusItemViewModelFactory(itemProvider.get(), formatterProvider.get());
    }
}
