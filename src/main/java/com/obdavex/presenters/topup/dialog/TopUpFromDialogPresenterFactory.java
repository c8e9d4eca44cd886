/*
 * Builds the top-up dialog's TopUpFromDialogPresenter from thirteen providers. Twelve are resolved
 * eagerly inside get(). The TopUpFromItemsBuilder provider is instead wrapped in DoubleCheck.lazy,
 * so the presenter receives a handle that builds the items builder only on first use and returns
 * that same instance afterwards. The constructor and create() only store providers, so all lookups
 * happen per get(). Each get() wraps a new lazy handle rather than reusing one, so every presenter
 * gets its own deferred lookup.
 */
package com.obdavex.presenters.topup.dialog;

import com.obdavex.analytics.tracking.AddFundsTracker;
import com.obdavex.analytics.tracking.BankAccountDetailsTracker;
import com.obdavex.analytics.tracking.VerificationTracker;
import com.obdavex.actions.ActionsSync;
import com.obdavex.domain.exchange.ExchangeAvailabilityChecker;
import com.obdavex.domain.exchange.ExchangeBalanceSource;
import com.obdavex.presenters.common.accounts.AccountViewModelUseCase;
import com.obdavex.presenters.comparators.BalanceComparator;
import com.obdavex.card.linking.ExternalCardsUseCase;
import com.obdavex.account.factory.VerificationUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpFromDialogPresenterFactory implements Factory<TopUpFromDialogPresenter> {

    /**
     * Fields hold providers in constructor order. Many names do not match their types: navigator
     * supplies AccountTopUpArgs, topUpDataSource a VerificationUseCase, exchangeRateRepository an
     * ExchangeAvailabilityChecker, feeCalculator an ExternalCardsUseCase, cardRepository an
     * ActionsSync, exchangeRateCalculator an ExchangeBalanceSource, accountMapper a
     * BalanceComparator, analyticsTracker a VerificationTracker and analyticsLogger a
     * BankAccountDetailsTracker. Wire by type, not by name.
     */
    private final Provider<AccountTopUpArgs> navigator;
    /**
     * Kept as a Provider rather than resolved, because get() wraps it lazily instead of calling
     * it.
     */
    private final Provider<TopUpFromItemsBuilder> balanceTopUpPresenter;
    private final Provider<TopUpFromRouter> router;
    private final Provider<VerificationUseCase> topUpDataSource;
    private final Provider<ExchangeAvailabilityChecker> exchangeRateRepository;
    private final Provider<ExternalCardsUseCase> feeCalculator;
    private final Provider<AccountViewModelUseCase> accountViewModelUseCase;
    private final Provider<ActionsSync> cardRepository;
    private final Provider<ExchangeBalanceSource> exchangeRateCalculator;
    private final Provider<AddFundsTracker> addFundsTracker;
    private final Provider<BalanceComparator> accountMapper;
    private final Provider<VerificationTracker> analyticsTracker;
    private final Provider<BankAccountDetailsTracker> analyticsLogger;

    public TopUpFromDialogPresenterFactory(
            Provider<AccountTopUpArgs> navigator,
            Provider<TopUpFromItemsBuilder> balanceTopUpPresenter,
            Provider<TopUpFromRouter> router,
            Provider<VerificationUseCase> topUpDataSource,
            Provider<ExchangeAvailabilityChecker> exchangeRateRepository,
            Provider<ExternalCardsUseCase> feeCalculator,
            Provider<AccountViewModelUseCase> accountViewModelUseCase,
            Provider<ActionsSync> cardRepository,
            Provider<ExchangeBalanceSource> exchangeRateCalculator,
            Provider<AddFundsTracker> addFundsTracker,
            Provider<BalanceComparator> accountMapper,
            Provider<VerificationTracker> analyticsTracker,
            Provider<BankAccountDetailsTracker> analyticsLogger
    ) {
        this.navigator = navigator;
        this.balanceTopUpPresenter = balanceTopUpPresenter;
        this.router = router;
        this.topUpDataSource = topUpDataSource;
        this.exchangeRateRepository = exchangeRateRepository;
        this.feeCalculator = feeCalculator;
        this.accountViewModelUseCase = accountViewModelUseCase;
        this.cardRepository = cardRepository;
        this.exchangeRateCalculator = exchangeRateCalculator;
        this.addFundsTracker = addFundsTracker;
        this.accountMapper = accountMapper;
        this.analyticsTracker = analyticsTracker;
        this.analyticsLogger = analyticsLogger;
    }

    @Override
    public TopUpFromDialogPresenter get() {
        // Suppose the TopUpFromActions that TopUpFromItemsBuilder needs is the one
        // TopUpDialogViewFactory makes from a TopUpFromDialogPresenter. Then asking for the
        // builder eagerly here would require a presenter while this one is still being
        // constructed; the lazy handle puts that lookup off until the presenter calls it.
        // Arguments are positional and must follow the TopUpFromDialogPresenter constructor order
        // exactly.
        return new TopUpFromDialogPresenter(navigator.get(),
                DoubleCheck.lazy(balanceTopUpPresenter),
                router.get(),
                topUpDataSource.get(),
                exchangeRateRepository.get(),
                feeCalculator.get(),
                accountViewModelUseCase.get(),
                cardRepository.get(),
                exchangeRateCalculator.get(),
                addFundsTracker.get(),
                accountMapper.get(),
                analyticsTracker.get(),
                analyticsLogger.get());
    }

    /**
     * Static entry for wiring. It keeps the thirteen providers without calling any, so none of
     * them has to yield a value until the first get().
     */
    public static TopUpFromDialogPresenterFactory create(Provider<AccountTopUpArgs> navigator,
                                                         Provider<TopUpFromItemsBuilder> balanceTopUpPresenter,
                                                         Provider<TopUpFromRouter> router,
                                                         Provider<VerificationUseCase> topUpDataSource,
                                                         Provider<ExchangeAvailabilityChecker> exchangeRateRepository,
                                                         Provider<ExternalCardsUseCase> feeCalculator,
                                                         Provider<AccountViewModelUseCase> accountViewModelUseCase,
                                                         Provider<ActionsSync> cardRepository,
                                                         Provider<ExchangeBalanceSource> exchangeRateCalculator,
                                                         Provider<AddFundsTracker> addFundsTracker,
                                                         Provider<BalanceComparator> accountMapper,
                                                         Provider<VerificationTracker> analyticsTracker,
                                                         Provider<BankAccountDetailsTracker> analyticsLogger) {
        return new TopUpFromDialogPresenterFactory(navigator,
                balanceTopUpPresenter,
                router,
                topUpDataSource,
                exchangeRateRepository,
                feeCalculator,
                accountViewModelUseCase,
                cardRepository,
                exchangeRateCalculator,
                addFundsTracker,
                accountMapper,
                analyticsTracker,
                analyticsLogger);
    }
}
