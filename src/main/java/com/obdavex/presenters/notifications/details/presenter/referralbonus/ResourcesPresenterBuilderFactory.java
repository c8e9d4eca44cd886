/*
 * Dagger factory that builds a ReferralBonusDetailsPresenter from six injected providers. Three
 * supply the shared notification-details pieces: the interactor contract, the CommonDetailsBuilder
 * and NotificationDetailsData. The other three supply Android Resources, a Context and a
 * BalanceWithCurrencyFormatter. The constructor only stores the providers. Each get() call reads
 * all six once and builds a new presenter.
 */
package com.obdavex.presenters.notifications.details.presenter.referralbonus;

import android.content.Context;
import android.content.res.Resources;

import com.obdavex.core.components.amountFormatter.BalanceWithCurrencyFormatter;
import com.obdavex.presenters.notifications.details.NotificationDetailsData;
import com.obdavex.presenters.notifications.details.NotificationDetailsHelperPresenterContract;
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesPresenterBuilderFactory implements Factory<ReferralBonusDetailsPresenter> {
  private final Provider<NotificationDetailsHelperPresenterContract> interactorProvider;

  private final Provider<CommonDetailsBuilder> builderProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<NotificationDetailsData> configProvider;

  /**
   * Context is injected alongside Resources rather than derived from it, so the two come from
   * independent bindings.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BalanceWithCurrencyFormatter> formatterProvider;

  public ResourcesPresenterBuilderFactory(
      Provider<NotificationDetailsHelperPresenterContract> interactorProvider,
      Provider<CommonDetailsBuilder> builderProvider,
      Provider<Resources> resourcesProvider,
      Provider<NotificationDetailsData> configProvider,
      Provider<Context> contextProvider,
      Provider<BalanceWithCurrencyFormatter> formatterProvider) {
    this.interactorProvider = interactorProvider;
    this.builderProvider = builderProvider;
    this.resourcesProvider = resourcesProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public ReferralBonusDetailsPresenter get() {
    // The argument order is interactor, builder, resources, config, context, formatter, and it
    // must track the presenter constructor. Each provider is asked once per call, so the new
    // presenter receives whatever instances the providers' scopes hand out at that moment.
    return new ReferralBonusDetailsPresenter(interactorProvider.get(), builderProvider.get(), resourcesProvider.get(), configProvider.get(), contextProvider.get(), formatterProvider.get());
  }

  /**
   * Forwards the six providers unchanged to the constructor, in the same parameter order.
   */
  public static ResourcesPresenterBuilderFactory create(
      Provider<NotificationDetailsHelperPresenterContract> interactorProvider,
      Provider<CommonDetailsBuilder> builderProvider,
      Provider<Resources> resourcesProvider,
      Provider<NotificationDetailsData> configProvider,
      Provider<Context> contextProvider,
      Provider<BalanceWithCurrencyFormatter> formatterProvider) {
    return new ResourcesPresenterBuilderFactory(interactorProvider, builderProvider, resourcesProvider, configProvider, contextProvider, formatterProvider);
  }
}
