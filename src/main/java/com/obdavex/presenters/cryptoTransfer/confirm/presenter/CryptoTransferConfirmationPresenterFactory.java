/*
 * Supplies the crypto transfer confirmation presenter to the Dagger graph. Fifteen providers are
 * stored once, through the constructor or the static create method. Every call to get resolves all
 * of them and passes the results, in one fixed order, to a new presenter. The inputs include
 * Android Context and Resources alongside the transfer model, navigator, timer presenter, session
 * manager, formatter, row factory, balance source and the rate and fee use cases. The factory
 * holds no other state, so separate get calls do not affect one another.
 */
package com.obdavex.presenters.cryptoTransfer.confirm.presenter;

import android.content.Context;
import android.content.res.Resources;

import com.obdavex.cryptotransfer.AmountWithFeeCalculator;
import com.obdavex.cryptotransfer.BalanceSource;
import com.obdavex.cryptotransfer.TransferExecutor;
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter;
import com.obdavex.core.components.inAppPush.InAppPush;
import com.obdavex.domain.rate.ExchangeWithRateUseCase;
import com.obdavex.domain.rate.ReferenceRatesUseCase;
import com.obdavex.presenters.common.confirmation.MoneyOperationRowFactory;
import com.obdavex.presenters.common.timer.CountDownTimerPresenter;
import com.obdavex.presenters.cryptoTransfer.confirm.CryptoTransferConfirmNavigator;
import com.obdavex.profile.domain.ProfileUseCase;
import com.obdavex.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory extends javax.inject Provider, so to the graph this class is the provider of
 * CryptoTransferConfirmationPresenter.
 */
public final class CryptoTransferConfirmationPresenterFactory implements Factory<CryptoTransferConfirmationPresenter> {
    /**
     * Field declaration order carries no meaning. Only the argument order shared by the
     * constructor, create and get must line up with the presenter constructor.
     */
    private final Provider<AmountWithFeeCalculator> amountWithFeeCalculatorProvider;
    private final Provider<BalanceSource> balanceSourceProvider;
    private final Provider<CommonAmountFormatter> amountFormatterProvider;
    private final Provider<Context> contextProvider;
    private final Provider<InAppPush> inAppPushProvider;
    private final Provider<CryptoTransferConfirmNavigator> navigatorProvider;
    private final Provider<CountDownTimerPresenter> timerPresenterProvider;
    private final Provider<ProfileUseCase> profileUseCaseProvider;
    private final Provider<MoneyOperationRowFactory> rowFactoryProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<TransferExecutor> transferExecutorProvider;
    private final Provider<TransferConfirmModel> transferConfirmModelProvider;
    private final Provider<ExchangeWithRateUseCase> exchangeWithRateUseCaseProvider;
    private final Provider<ReferenceRatesUseCase> referenceRatesUseCaseProvider;
    /**
     * Holds the SessionManager provider. It is passed seventh, after the timer presenter and
     * before the in-app push provider.
     */
    private final Provider<SessionManager> userSessionProvider;

    /**
     * Argument order is model, navigator, resources, formatter, context, timer presenter, session
     * manager, in-app push, transfer executor, row factory, balance source, profile use case,
     * reference rates, fee calculator, exchange use case. Each parameter is a Provider with a
     * different type argument, and generic types are invariant, so a swapped pair fails to compile
     * here or in create rather than misrouting a value.
     */
    public CryptoTransferConfirmationPresenterFactory(Provider<TransferConfirmModel> transferConfirmModelProvider2, Provider<CryptoTransferConfirmNavigator> navigatorProvider2, Provider<Resources> resourcesProvider2, Provider<CommonAmountFormatter> amountFormatterProvider2, Provider<Context> contextProvider2, Provider<CountDownTimerPresenter> timerPresenterProvider2, Provider<SessionManager> userSessionProvider2, Provider<InAppPush> inAppPushProvider2, Provider<TransferExecutor> transferExecutorProvider2, Provider<MoneyOperationRowFactory> rowFactoryProvider2, Provider<BalanceSource> balanceSourceProvider2, Provider<ProfileUseCase> profileUseCaseProvider2, Provider<ReferenceRatesUseCase> referenceRatesUseCaseProvider2, Provider<AmountWithFeeCalculator> amountWithFeeCalculatorProvider2, Provider<ExchangeWithRateUseCase> exchangeWithRateUseCaseProvider2) {
        this.transferConfirmModelProvider = transferConfirmModelProvider2;
        this.navigatorProvider = navigatorProvider2;
        this.resourcesProvider = resourcesProvider2;
        this.amountFormatterProvider = amountFormatterProvider2;
        this.contextProvider = contextProvider2;
        this.timerPresenterProvider = timerPresenterProvider2;
        this.userSessionProvider = userSessionProvider2;
        this.inAppPushProvider = inAppPushProvider2;
        this.transferExecutorProvider = transferExecutorProvider2;
        this.rowFactoryProvider = rowFactoryProvider2;
        this.balanceSourceProvider = balanceSourceProvider2;
        this.profileUseCaseProvider = profileUseCaseProvider2;
        this.referenceRatesUseCaseProvider = referenceRatesUseCaseProvider2;
        this.amountWithFeeCalculatorProvider = amountWithFeeCalculatorProvider2;
        this.exchangeWithRateUseCaseProvider = exchangeWithRateUseCaseProvider2;
    }

    /**
     * Static counterpart of the constructor, taking the same fifteen parameters in the same order.
     */
    public static CryptoTransferConfirmationPresenterFactory create(Provider<TransferConfirmModel> transferConfirmModelProvider2, Provider<CryptoTransferConfirmNavigator> navigatorProvider2, Provider<Resources> resourcesProvider2, Provider<CommonAmountFormatter> amountFormatterProvider2, Provider<Context> contextProvider2, Provider<CountDownTimerPresenter> timerPresenterProvider2, Provider<SessionManager> userSessionProvider2, Provider<InAppPush> inAppPushProvider2, Provider<TransferExecutor> transferExecutorProvider2, Provider<MoneyOperationRowFactory> rowFactoryProvider2, Provider<BalanceSource> balanceSourceProvider2, Provider<ProfileUseCase> profileUseCaseProvider2, Provider<ReferenceRatesUseCase> referenceRatesUseCaseProvider2, Provider<AmountWithFeeCalculator> amountWithFeeCalculatorProvider2, Provider<ExchangeWithRateUseCase> exchangeWithRateUseCaseProvider2) {
        return new CryptoTransferConfirmationPresenterFactory(transferConfirmModelProvider2, navigatorProvider2, resourcesProvider2, amountFormatterProvider2, contextProvider2, timerPresenterProvider2, userSessionProvider2, inAppPushProvider2, transferExecutorProvider2, rowFactoryProvider2, balanceSourceProvider2, profileUseCaseProvider2, referenceRatesUseCaseProvider2, amountWithFeeCalculatorProvider2, exchangeWithRateUseCaseProvider2);
    }

    @Override // javax.inject.Provider
    public CryptoTransferConfirmationPresenter get() {
        // Resolves the fifteen providers left to right in constructor order. An exception from any
        // of them aborts construction before the presenter constructor runs. The resulting
        // presenter is new on every call, whatever the individual providers return.
        return new CryptoTransferConfirmationPresenter(this.transferConfirmModelProvider.get(), this.navigatorProvider.get(), this.resourcesProvider.get(), this.amountFormatterProvider.get(), this.contextProvider.get(), this.timerPresenterProvider.get(), this.userSessionProvider.get(), this.inAppPushProvider.get(), this.transferExecutorProvider.get(), this.rowFactoryProvider.get(), this.balanceSourceProvider.get(), this.profileUseCaseProvider.get(), this.referenceRatesUseCaseProvider.get(), this.amountWithFeeCalculatorProvider.get(), this.exchangeWithRateUseCaseProvider.get());
    }
}
