/*
 * Builds BonusAmountItemFactory instances on demand, combining a
 * DefaultNotificationListItemFactory and a BalanceWithCurrencyFormatter taken from two providers.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical.factories;

import com.obdavex.core.components.amountFormatter.BalanceWithCurrencyFormatter;
import com.obdavex.presenters.notifications.list.common.items.vertical.DefaultNotificationListItemFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerticalItemFactory implements Factory<BonusAmountItemFactory> {
    private final Provider<DefaultNotificationListItemFactory> itemProvider;
    private final Provider<BalanceWithCurrencyFormatter> amountFormatterProvider;

    public VerticalItemFactory(Provider<DefaultNotificationListItemFactory> provider, Provider<BalanceWithCurrencyFormatter> provider2) {
        this.itemProvider = provider;
        this.amountFormatterProvider = provider2;
    }

    public static VerticalItemFactory create(Provider<DefaultNotificationListItemFactory> provider, Provider<BalanceWithCurrencyFormatter> provider2) {
        return new VerticalItemFactory(provider, provider2);
    }

    @Override
    public BonusAmountItemFactory get() {
        // Each call asks both providers again and passes their results in this order: item factory
        // first, formatter second. Keep this order in step with BonusAmountItemFactory's
        // constructor.
        return new BonusAmountItemFactory(this.itemProvider.get(), this.amountFormatterProvider.get());
    }
}
