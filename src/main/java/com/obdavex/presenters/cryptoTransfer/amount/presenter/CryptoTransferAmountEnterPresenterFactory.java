/*
 * Supplies the amount-entry presenter for the crypto transfer flow to the Dagger graph. Nine
 * providers are captured once, through the constructor or the static create method. Each call to
 * get resolves every one of them and passes the results, in a fixed order, to a new presenter. The
 * factory keeps no state besides the stored providers, so each get call builds its own presenter
 * object.
 */
package com.obdavex.presenters.cryptoTransfer.amount.presenter;

import com.obdavex.errors.parsing.ErrorParser;
import com.obdavex.cryptotransfer.AmountSource;
import com.obdavex.cryptotransfer.AmountWithFeeCalculator;
import com.obdavex.domain.accounts.AccountsUseCase;
import com.obdavex.domain.rate.ExchangeWithRateUseCase;
import com.obdavex.domain.rate.ReferenceRatesUseCase;
import com.obdavex.presenters.cryptoTransfer.PendingErrorHolder;
import com.obdavex.presenters.cryptoTransfer.amount.AmountRouterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory, which is a javax.inject Provider, this class is what the graph calls
 * whenever it needs this presenter.
 */
public final class CryptoTransferAmountEnterPresenterFactory implements Factory<CryptoTransferAmountEnterPresenter> {
    /**
     * Providers are stored instead of resolved values, so no dependency is looked up until get
     * runs. The field order has no effect on behaviour.
     */
    private final Provider<AmountEnterArgs> argsProvider;
    private final Provider<AccountsUseCase> accountsUseCaseProvider;
    private final Provider<AmountWithFeeCalculator> amountWithFeeCalculatorProvider;
    private final Provider<AmountSource> amountSourceProvider;
    private final Provider<ErrorParser> errorParserProvider;
    private final Provider<ExchangeWithRateUseCase> exchangeWithRateUseCaseProvider;
    private final Provider<PendingErrorHolder> pendingErrorHolderProvider;
    private final Provider<AmountRouterContract> routerProvider;
    private final Provider<ReferenceRatesUseCase> referenceRatesUseCaseProvider;

    /**
     * Parameter order is args, router, error parser, fee calculator, reference rates, accounts,
     * amount source, pending error holder, exchange use case. Generic types do not convert into
     * one another, so swapping two Provider parameters here or in create fails to compile.
     */
    public CryptoTransferAmountEnterPresenterFactory(Provider<AmountEnterArgs> argsProvider2, Provider<AmountRouterContract> routerProvider2, Provider<ErrorParser> errorParserProvider2, Provider<AmountWithFeeCalculator> amountWithFeeCalculatorProvider2, Provider<ReferenceRatesUseCase> referenceRatesUseCaseProvider2, Provider<AccountsUseCase> accountsUseCaseProvider2, Provider<AmountSource> amountSourceProvider2, Provider<PendingErrorHolder> pendingErrorHolderProvider2, Provider<ExchangeWithRateUseCase> exchangeWithRateUseCaseProvider2) {
        this.argsProvider = argsProvider2;
        this.routerProvider = routerProvider2;
        this.errorParserProvider = errorParserProvider2;
        this.amountWithFeeCalculatorProvider = amountWithFeeCalculatorProvider2;
        this.referenceRatesUseCaseProvider = referenceRatesUseCaseProvider2;
        this.accountsUseCaseProvider = accountsUseCaseProvider2;
        this.amountSourceProvider = amountSourceProvider2;
        this.pendingErrorHolderProvider = pendingErrorHolderProvider2;
        this.exchangeWithRateUseCaseProvider = exchangeWithRateUseCaseProvider2;
    }

    /**
     * Passes its arguments unchanged, in the same order, to the constructor.
     */
    public static CryptoTransferAmountEnterPresenterFactory create(Provider<AmountEnterArgs> argsProvider2, Provider<AmountRouterContract> routerProvider2, Provider<ErrorParser> errorParserProvider2, Provider<AmountWithFeeCalculator> amountWithFeeCalculatorProvider2, Provider<ReferenceRatesUseCase> referenceRatesUseCaseProvider2, Provider<AccountsUseCase> accountsUseCaseProvider2, Provider<AmountSource> amountSourceProvider2, Provider<PendingErrorHolder> pendingErrorHolderProvider2, Provider<ExchangeWithRateUseCase> exchangeWithRateUseCaseProvider2) {
        return new CryptoTransferAmountEnterPresenterFactory(argsProvider2, routerProvider2, errorParserProvider2, amountWithFeeCalculatorProvider2, referenceRatesUseCaseProvider2, accountsUseCaseProvider2, amountSourceProvider2, pendingErrorHolderProvider2, exchangeWithRateUseCaseProvider2);
    }

    @Override // javax.inject.Provider
    public CryptoTransferAmountEnterPresenter get() {
        // Resolves all nine providers left to right in constructor order. If any get call throws,
        // the presenter constructor never runs. Whether a dependency is shared or fresh depends on
        // its provider, not on this method.
        return new CryptoTransferAmountEnterPresenter(this.argsProvider.get(), this.routerProvider.get(), this.errorParserProvider.get(), this.amountWithFeeCalculatorProvider.get(), this.referenceRatesUseCaseProvider.get(), this.accountsUseCaseProvider.get(), this.amountSourceProvider.get(), this.pendingErrorHolderProvider.get(), this.exchangeWithRateUseCaseProvider.get());
    }
}
