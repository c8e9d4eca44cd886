/*
 * Dagger factory that builds a NotificationDetailsPresenter from six injected providers. Alongside
 * the shared interactor contract, CommonDetailsBuilder and NotificationDetailsData, it adds a
 * TickerService, an Android Context and a CommonAmountFormatter. Providers are only stored at
 * construction. Every get() call reads each provider once and constructs a fresh presenter from
 * those values.
 */
package com.obdavex.presenters.notifications.details.presenter.rows;

import android.content.Context;

import com.obdavex.core.components.amountFormatter.CommonAmountFormatter;
import com.obdavex.presenters.notifications.details.NotificationDetailsData;
import com.obdavex.presenters.notifications.details.NotificationDetailsHelperPresenterContract;
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder;
import com.obdavex.services.ticker.TickerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryPresenterBuilderFactory implements Factory<NotificationDetailsPresenter> {
  private final Provider<NotificationDetailsHelperPresenterContract> interactorProvider;

  private final Provider<CommonDetailsBuilder> builderProvider;

  /**
   * Source of the TickerService handed to the presenter as its third constructor argument.
   */
  private final Provider<TickerService> tickerProvider;

  private final Provider<NotificationDetailsData> configProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommonAmountFormatter> formatterProvider;

  public SummaryPresenterBuilderFactory(
      Provider<NotificationDetailsHelperPresenterContract> interactorProvider,
      Provider<CommonDetailsBuilder> builderProvider,
      Provider<TickerService> tickerProvider,
      Provider<NotificationDetailsData> configProvider,
      Provider<Context> contextProvider,
      Provider<CommonAmountFormatter> formatterProvider) {
    this.interactorProvider = interactorProvider;
    this.builderProvider = builderProvider;
    this.tickerProvider = tickerProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public NotificationDetailsPresenter get() {
    // Positional order is interactor, builder, ticker, config, context, formatter, and it must
    // match the presenter constructor. Each provider is read exactly once per call, so repeated
    // get() calls give distinct presenters whose dependencies follow each provider's scope.
    return new NotificationDetailsPresenter(interactorProvider.get(), builderProvider.get(), tickerProvider.get(), configProvider.get(), contextProvider.get(), formatterProvider.get());
  }

  /**
   * Static alternative to the constructor that forwards the six providers without change.
   */
  public static SummaryPresenterBuilderFactory create(
      Provider<NotificationDetailsHelperPresenterContract> interactorProvider,
      Provider<CommonDetailsBuilder> builderProvider,
      Provider<TickerService> tickerProvider,
      Provider<NotificationDetailsData> configProvider,
      Provider<Context> contextProvider,
      Provider<CommonAmountFormatter> formatterProvider) {
    return new SummaryPresenterBuilderFactory(interactorProvider, builderProvider, tickerProvider, configProvider, contextProvider, formatterProvider);
  }
}
