/*
 * Dagger factory that builds a GeneralDetailsPresenter from three injected providers. The
 * constructor only stores the providers and none is read until get() runs. Each get() call then
 * asks every provider once and constructs a new presenter from the results.
 */
package com.obdavex.presenters.notifications.details.presenter.general;

import com.obdavex.presenters.notifications.details.NotificationDetailsData;
import com.obdavex.presenters.notifications.details.NotificationDetailsHelperPresenterContract;
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenterBuilderFactory implements Factory<GeneralDetailsPresenter> {
  private final Provider<NotificationDetailsHelperPresenterContract> interactorProvider;

  private final Provider<CommonDetailsBuilder> builderProvider;

  private final Provider<NotificationDetailsData> configProvider;

  public MainPresenterBuilderFactory(
      Provider<NotificationDetailsHelperPresenterContract> interactorProvider,
      Provider<CommonDetailsBuilder> builderProvider,
      Provider<NotificationDetailsData> configProvider) {
    this.interactorProvider = interactorProvider;
    this.builderProvider = builderProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GeneralDetailsPresenter get() {
    // Arguments go in by position (interactor, builder, config), so the provider order must match
    // the presenter constructor's parameter order. Whether two presenters share an instance
    // depends on how each provider is scoped.
    return new GeneralDetailsPresenter(interactorProvider.get(), builderProvider.get(), configProvider.get());
  }

  /**
   * Static alternative to the constructor that only forwards the three providers, so both routes
   * give an equivalent factory.
   */
  public static MainPresenterBuilderFactory create(
      Provider<NotificationDetailsHelperPresenterContract> interactorProvider,
      Provider<CommonDetailsBuilder> builderProvider,
      Provider<NotificationDetailsData> configProvider) {
    return new MainPresenterBuilderFactory(interactorProvider, builderProvider, configProvider);
  }
}
