/*
 * Supplies NotificationDetailsBuilder instances for Dagger even though the class name says
 * presenter. It keeps eleven providers: formatters for dates, rates, balances, fiat and common
 * amounts, then Android Resources, a TransactionExplorer, a navigator, a Clipboard, in-app push
 * and a model mapper. On each get() it reads every provider once and passes the results
 * positionally to the builder's constructor, so the argument order in get() must mirror that
 * constructor's parameter order.
 */
package com.obdavex.presenters.notifications.details.presenter;

import android.content.res.Resources;

import com.obdavex.clipboard.Clipboard;
import com.obdavex.di.datetime.DateFormatter;
import com.obdavex.di.session.TransactionExplorer;
import com.obdavex.core.components.amountFormatter.BalanceWithCurrencyFormatter;
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter;
import com.obdavex.core.components.amountFormatter.DecimalCurrencyFormatter;
import com.obdavex.core.components.amountFormatter.RateAmountFormatter;
import com.obdavex.core.components.inAppPush.InAppPush;
import com.obdavex.presenters.common.mapping.ExtendedModelMapper;
import com.obdavex.presenters.notifications.details.NotificationDetailsNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDetailsPresenterFactory implements Factory<NotificationDetailsBuilder> {
  /**
   * Despite its name this provides the DateFormatter, the builder's first argument.
   */
  private final Provider<DateFormatter> notificationMapperProvider;

  private final Provider<RateAmountFormatter> rateFormatterProvider;

  /**
   * Provides the BalanceWithCurrencyFormatter; the rate, balance, fiat and common formatters are
   * four distinct types, each with its own provider.
   */
  private final Provider<BalanceWithCurrencyFormatter> amountFormatterProvider;

  private final Provider<DecimalCurrencyFormatter> fiatFormatterProvider;

  private final Provider<CommonAmountFormatter> commonFormatterProvider;

  /**
   * Android Resources, passed sixth.
   */
  private final Provider<Resources> resourcesProvider;

  /**
   * Holds the TransactionExplorer rather than a repository; it is the seventh argument.
   */
  private final Provider<TransactionExplorer> transactionRepositoryProvider;

  /**
   * Holds the NotificationDetailsNavigator, not a formatter, and is passed eighth.
   */
  private final Provider<NotificationDetailsNavigator> formatterProvider;

  /**
   * Holds the Clipboard, passed ninth, despite the repository name.
   */
  private final Provider<Clipboard> notificationRepositoryProvider;

  private final Provider<InAppPush> inAppPushProvider;

  private final Provider<ExtendedModelMapper> modelMapperProvider;

  public NotificationDetailsPresenterFactory(Provider<DateFormatter> notificationMapperProvider, Provider<RateAmountFormatter> rateFormatterProvider, Provider<BalanceWithCurrencyFormatter> amountFormatterProvider, Provider<DecimalCurrencyFormatter> fiatFormatterProvider, Provider<CommonAmountFormatter> commonFormatterProvider, Provider<Resources> resourcesProvider, Provider<TransactionExplorer> transactionRepositoryProvider, Provider<NotificationDetailsNavigator> formatterProvider, Provider<Clipboard> notificationRepositoryProvider, Provider<InAppPush> inAppPushProvider, Provider<ExtendedModelMapper> modelMapperProvider) {
    this.notificationMapperProvider = notificationMapperProvider;
    this.rateFormatterProvider = rateFormatterProvider;
    this.amountFormatterProvider = amountFormatterProvider;
    this.fiatFormatterProvider = fiatFormatterProvider;
    this.commonFormatterProvider = commonFormatterProvider;
    this.resourcesProvider = resourcesProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.formatterProvider = formatterProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.inAppPushProvider = inAppPushProvider;
    this.modelMapperProvider = modelMapperProvider;
  }

  @Override
  public NotificationDetailsBuilder get() {
    // Arguments are evaluated left to right, so the providers are queried in field order, once
    // each per call.
    return new NotificationDetailsBuilder(notificationMapperProvider.get(), rateFormatterProvider.get(), amountFormatterProvider.get(), fiatFormatterProvider.get(), commonFormatterProvider.get(), resourcesProvider.get(), transactionRepositoryProvider.get(), formatterProvider.get(), notificationRepositoryProvider.get(), inAppPushProvider.get(), modelMapperProvider.get());
  }

  /**
   * Static shortcut to the constructor that takes the same eleven providers in the same order.
   */
  public static NotificationDetailsPresenterFactory create(Provider<DateFormatter> notificationMapperProvider, Provider<RateAmountFormatter> rateFormatterProvider, Provider<BalanceWithCurrencyFormatter> amountFormatterProvider, Provider<DecimalCurrencyFormatter> fiatFormatterProvider, Provider<CommonAmountFormatter> commonFormatterProvider, Provider<Resources> resourcesProvider, Provider<TransactionExplorer> transactionRepositoryProvider, Provider<NotificationDetailsNavigator> formatterProvider, Provider<Clipboard> notificationRepositoryProvider, Provider<InAppPush> inAppPushProvider, Provider<ExtendedModelMapper> modelMapperProvider) {
    return new NotificationDetailsPresenterFactory(notificationMapperProvider, rateFormatterProvider, amountFormatterProvider, fiatFormatterProvider, commonFormatterProvider, resourcesProvider, transactionRepositoryProvider, formatterProvider, notificationRepositoryProvider, inAppPushProvider, modelMapperProvider);
  }
}
