/*
 * Creates a NotificationCardItemFactoryImpl for Dagger from four providers: Context,
 * CommonAmountFormatter, BalanceWithCurrencyFormatter and SubtitleFormatter. The providers are
 * stored once and queried only inside get(). get() passes their values to the constructor in that
 * order and returns a new instance on each call. No state beyond the four providers is kept.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal;

import android.content.Context;

import com.obdavex.core.components.amountFormatter.BalanceWithCurrencyFormatter;
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter;
import com.obdavex.presenters.notifications.list.common.items.horizontal.subtitle.SubtitleFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmountPresenterFactory implements Factory<NotificationCardItemFactoryImpl>  {
    private final Provider<Context> contextProvider;
    private final Provider<CommonAmountFormatter> amountFormatterProvider;
    private final Provider<BalanceWithCurrencyFormatter> balanceFormatterProvider;
    private final Provider<SubtitleFormatter> subtitleFormatterProvider;

    public AmountPresenterFactory(Provider<Context> contextProvider, Provider<CommonAmountFormatter> amountFormatterProvider,
                                  Provider<BalanceWithCurrencyFormatter> balanceFormatterProvider,
                                  Provider<SubtitleFormatter> subtitleFormatterProvider) {
        this.contextProvider = contextProvider;
        this.amountFormatterProvider = amountFormatterProvider;
        this.balanceFormatterProvider = balanceFormatterProvider;
        this.subtitleFormatterProvider = subtitleFormatterProvider;
    }

    @Override
    public NotificationCardItemFactoryImpl get() {
        // Every provider, including Context, is resolved per call, so the card factory receives
        // whatever each provider yields at that moment. Nothing is cached here.
        return new NotificationCardItemFactoryImpl(contextProvider.get(), amountFormatterProvider.get(), balanceFormatterProvider.get(), subtitleFormatterProvider.get());
    }

    /**
     * Equivalent to calling the constructor. Null providers are not rejected and fail only when
     * get() dereferences them.
     */
    public static AmountPresenterFactory create(Provider<Context> contextProvider, Provider<CommonAmountFormatter> amountFormatterProvider,
                                                Provider<BalanceWithCurrencyFormatter> balanceFormatterProvider,
                                                Provider<SubtitleFormatter> subtitleFormatterProvider) {
        return new AmountPresenterFactory(contextProvider, amountFormatterProvider, balanceFormatterProvider, subtitleFormatterProvider);
    }
}
