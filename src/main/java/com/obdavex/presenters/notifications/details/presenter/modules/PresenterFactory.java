/*
 * Builds a NotificationDetailsPresenter for Dagger from five providers, one for each constructor
 * argument. The providers are stored when the factory is built and are not read until get() runs.
 * Each get() asks every provider for its value and passes the results to the constructor. It
 * returns a new presenter on every call, because the factory keeps no state besides the providers.
 */
package com.obdavex.presenters.notifications.details.presenter.modules;

import android.content.Context;

import com.obdavex.core.components.amountFormatter.CommonAmountFormatter;
import com.obdavex.presenters.notifications.details.NotificationDetailsData;
import com.obdavex.presenters.notifications.details.NotificationDetailsHelperPresenterContract;
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<NotificationDetailsPresenter> {
  private final Provider<NotificationDetailsHelperPresenterContract> detailsProvider;
  private final Provider<CommonDetailsBuilder> builderProvider;
  private final Provider<NotificationDetailsData> interactorProvider;
  private final Provider<Context> contextProvider;
  private final Provider<CommonAmountFormatter> formatterProvider;

  public PresenterFactory(Provider<NotificationDetailsHelperPresenterContract> detailsProvider,
      Provider<CommonDetailsBuilder> builderProvider, Provider<NotificationDetailsData> interactorProvider,
      Provider<Context> contextProvider, Provider<CommonAmountFormatter> formatterProvider) {
    this.detailsProvider = detailsProvider;
    this.builderProvider = builderProvider;
    this.interactorProvider = interactorProvider;
    this.contextProvider = contextProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public NotificationDetailsPresenter get() {
    // The argument order must match the NotificationDetailsPresenter constructor: details
    // contract, builder, data, context, then amount formatter. All five providers are resolved
    // here, at call time.
    return new NotificationDetailsPresenter(detailsProvider.get(), builderProvider.get(), interactorProvider.get(), contextProvider.get(), formatterProvider.get());
  }

  /**
   * Static counterpart of the constructor with no extra checks, so a null provider fails only when
   * get() dereferences it.
   */
  public static PresenterFactory create(Provider<NotificationDetailsHelperPresenterContract> detailsProvider,
      Provider<CommonDetailsBuilder> builderProvider, Provider<NotificationDetailsData> interactorProvider,
      Provider<Context> contextProvider, Provider<CommonAmountFormatter> formatterProvider) {
    return new PresenterFactory(detailsProvider, builderProvider, interactorProvider, contextProvider, formatterProvider);
  }
}
