/*
 * Dagger factory that builds a WithdrawConfirmationPresenter from nine injected dependencies: an
 * amount formatter and a balance formatter, confirmation and flow arguments, an Android Context, a
 * CardInfoProvider, account and card view model use cases, and an AmountView. The constructor,
 * create and get all keep one positional order, which is the presenter constructor's order, so a
 * new dependency has to be added at the same position in all four places.
 */
package com.obdavex.presenters.cards.withdraw.presenter;

import android.content.Context;

import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter;
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter;
import com.obdavex.presenters.cards.withdraw.AmountView;
import com.obdavex.presenters.common.accounts.AccountViewModelUseCase;
import com.obdavex.presenters.common.accounts.CardViewModelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawViewModelFactory implements Factory<WithdrawConfirmationPresenter> {
    private final Provider<CommonAmountFormatter> amountFormatter;
    /**
     * The field named fundingProvider supplies the WithdrawConfirmationArgs.
     */
    private final Provider<WithdrawConfirmationArgs> fundingProvider;
    private final Provider<WithdrawFlowArgs> dependencies;
    private final Provider<Context> context;
    /**
     * The field named limits supplies the CardInfoProvider.
     */
    private final Provider<CardInfoProvider> limits;
    /**
     * balanceFormatter supplies a BalanceAmountFormatter kept apart from the CommonAmountFormatter
     * in amountFormatter; the presenter receives both.
     */
    private final Provider<BalanceAmountFormatter> balanceFormatter;
    private final Provider<AccountViewModelUseCase> accountViewModelUseCase;
    private final Provider<CardViewModelUseCase> cardViewModelUseCase;
    /**
     * The field named resources supplies the AmountView, which is the last constructor argument.
     */
    private final Provider<AmountView> resources;

    public WithdrawViewModelFactory(Provider<CommonAmountFormatter> amountFormatter,
                                    Provider<WithdrawConfirmationArgs> fundingProvider,
                                    Provider<WithdrawFlowArgs> dependencies,
                                    Provider<Context> context,
                                    Provider<CardInfoProvider> limits,
                                    Provider<BalanceAmountFormatter> balanceFormatter,
                                    Provider<AccountViewModelUseCase> accountViewModelUseCase,
                                    Provider<CardViewModelUseCase> cardViewModelUseCase,
                                    Provider<AmountView> resources) {
        this.amountFormatter = amountFormatter;
        this.fundingProvider = fundingProvider;
        this.dependencies = dependencies;
        this.context = context;
        this.limits = limits;
        this.balanceFormatter = balanceFormatter;
        this.accountViewModelUseCase = accountViewModelUseCase;
        this.cardViewModelUseCase = cardViewModelUseCase;
        this.resources = resources;
    }

    /**
     * Static entry point that takes the same nine providers in the same order as the constructor
     * and only forwards them.
     */
    public static WithdrawViewModelFactory create(Provider<CommonAmountFormatter> amountFormatter,
                                                  Provider<WithdrawConfirmationArgs> fundingProvider,
                                                  Provider<WithdrawFlowArgs> dependencies,
                                                  Provider<Context> context,
                                                  Provider<CardInfoProvider> limits,
                                                  Provider<BalanceAmountFormatter> balanceFormatter,
                                                  Provider<AccountViewModelUseCase> accountViewModelUseCase,
                                                  Provider<CardViewModelUseCase> cardViewModelUseCase,
                                                  Provider<AmountView> resources) {
        return new WithdrawViewModelFactory(amountFormatter, fundingProvider, dependencies, context, limits, balanceFormatter, accountViewModelUseCase, cardViewModelUseCase, resources);
    }

    @Override
    public WithdrawConfirmationPresenter get() {
        // Every call reads all nine providers in field order and builds a new presenter, so any
        // reuse of the dependencies comes from the providers themselves, not from this factory.
        return new WithdrawConfirmationPresenter(amountFormatter.get(), fundingProvider.get(), dependencies.get(), context.get(), limits.get(), balanceFormatter.get(), accountViewModelUseCase.get(), cardViewModelUseCase.get(), resources.get());
    }
}
