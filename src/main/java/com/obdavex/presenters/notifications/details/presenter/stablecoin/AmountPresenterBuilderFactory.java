/*
 * Dagger factory that builds a StableCoinTransferPresenter. It combines the shared interactor
 * contract, CommonDetailsBuilder and NotificationDetailsData with Android Resources, a Context and
 * a CommonAmountFormatter. The constructor only stores the six providers. Each get() call reads
 * them and constructs a new presenter that takes seven arguments, because the formatter provider
 * is read twice.
 */
package com.obdavex.presenters.notifications.details.presenter.stablecoin;

import android.content.Context;
import android.content.res.Resources;

import com.obdavex.core.components.amountFormatter.CommonAmountFormatter;
import com.obdavex.presenters.notifications.details.NotificationDetailsData;
import com.obdavex.presenters.notifications.details.NotificationDetailsHelperPresenterContract;
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmountPresenterBuilderFactory implements Factory<StableCoinTransferPresenter> {
  private final Provider<NotificationDetailsHelperPresenterContract> interactorProvider;

  private final Provider<CommonDetailsBuilder> builderProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * The one provider behind two of the presenter's constructor arguments, the fourth and the
   * seventh.
   */
  private final Provider<CommonAmountFormatter> formatterProvider;

  private final Provider<NotificationDetailsData> configProvider;

  private final Provider<Context> contextProvider;

  public AmountPresenterBuilderFactory(
      Provider<NotificationDetailsHelperPresenterContract> interactorProvider,
      Provider<CommonDetailsBuilder> builderProvider,
      Provider<Resources> resourcesProvider,
      Provider<CommonAmountFormatter> formatterProvider,
      Provider<NotificationDetailsData> configProvider,
      Provider<Context> contextProvider) {
    this.interactorProvider = interactorProvider;
    this.builderProvider = builderProvider;
    this.resourcesProvider = resourcesProvider;
    this.formatterProvider = formatterProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StableCoinTransferPresenter get() {
    // The order is interactor, builder, resources, formatter, config, context, formatter.
    // formatterProvider.get() runs twice per call, so the two formatter arguments are the same
    // object only if the provider's scope returns a shared instance.
    return new StableCoinTransferPresenter(interactorProvider.get(), builderProvider.get(), resourcesProvider.get(), formatterProvider.get(), configProvider.get(), contextProvider.get(), formatterProvider.get());
  }

  /**
   * Forwards the six providers to the constructor in the same order; the duplicated formatter read
   * happens only in get().
   */
  public static AmountPresenterBuilderFactory create(
      Provider<NotificationDetailsHelperPresenterContract> interactorProvider,
      Provider<CommonDetailsBuilder> builderProvider,
      Provider<Resources> resourcesProvider,
      Provider<CommonAmountFormatter> formatterProvider,
      Provider<NotificationDetailsData> configProvider,
      Provider<Context> contextProvider) {
    return new AmountPresenterBuilderFactory(interactorProvider, builderProvider, resourcesProvider, formatterProvider, configProvider, contextProvider);
  }
}
