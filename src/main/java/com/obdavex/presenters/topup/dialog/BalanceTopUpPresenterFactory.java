/*
 * Builds a TopUpFromItemsBuilder from a TopUpFromActions, a BalanceAmountFormatter, a
 * DateFormatter and a TopUpActionFactory. Each provider is queried inside get(), so every call
 * asks all four providers again and constructs a new builder.
 */
package com.obdavex.presenters.topup.dialog;

import com.obdavex.di.datetime.DateFormatter;
import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter;
import com.obdavex.presenters.topupactions.TopUpActionFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceTopUpPresenterFactory implements Factory<TopUpFromItemsBuilder> {

    private final Provider<TopUpFromActions> view;
    private final Provider<BalanceAmountFormatter> balanceFormatter;
    /**
     * Named balanceCalculator, but it supplies a DateFormatter; likewise balanceInteractor below
     * supplies a TopUpActionFactory.
     */
    private final Provider<DateFormatter> balanceCalculator;
    private final Provider<TopUpActionFactory> balanceInteractor;

    public BalanceTopUpPresenterFactory(
            Provider<TopUpFromActions> view,
            Provider<BalanceAmountFormatter> balanceFormatter,
            Provider<DateFormatter> balanceCalculator,
            Provider<TopUpActionFactory> balanceInteractor
    ) {
        this.view = view;
        this.balanceFormatter = balanceFormatter;
        this.balanceCalculator = balanceCalculator;
        this.balanceInteractor = balanceInteractor;
    }

    @Override
    public TopUpFromItemsBuilder get() {
        // Argument order matches the TopUpFromItemsBuilder constructor: view, amount formatter,
        // date formatter, action factory.
        return new TopUpFromItemsBuilder(view.get(), balanceFormatter.get(), balanceCalculator.get(),
                balanceInteractor.get());
    }

    /**
     * Static entry used for wiring. It only stores the providers; none is called until get().
     */
    public static BalanceTopUpPresenterFactory create(Provider<TopUpFromActions> view, Provider<BalanceAmountFormatter> balanceFormatter,
                                                      Provider<DateFormatter> balanceCalculator, Provider<TopUpActionFactory> balanceInteractor) {
        return new BalanceTopUpPresenterFactory(view, balanceFormatter, balanceCalculator, balanceInteractor);
    }

}
