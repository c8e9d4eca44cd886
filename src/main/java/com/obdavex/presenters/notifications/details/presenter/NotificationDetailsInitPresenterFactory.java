/*
 * Builds a NotificationDetailsInitPresenter for Dagger from three providers, read once each per
 * get(). Its first dependency is NotificationDetailsHelperPresenterContract, the type
 * NotificationDetailsHelperFactory produces, so each init presenter is built on a helper.
 */
package com.obdavex.presenters.notifications.details.presenter;

import com.obdavex.presenters.notifications.details.NotificationDetailsFragmentNavigator;
import com.obdavex.presenters.notifications.details.NotificationDetailsHelperPresenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDetailsInitPresenterFactory implements Factory<NotificationDetailsInitPresenter> {
  private final Provider<NotificationDetailsHelperPresenterContract> helperProvider;

  /**
   * Holds a NotificationDetailsFragmentNavigator despite the name stateProvider; it is the second
   * constructor argument.
   */
  private final Provider<NotificationDetailsFragmentNavigator> stateProvider;

  private final Provider<NotificationDetailsArgs> interactorProvider;

  public NotificationDetailsInitPresenterFactory(Provider<NotificationDetailsHelperPresenterContract> helperProvider, Provider<NotificationDetailsFragmentNavigator> stateProvider, Provider<NotificationDetailsArgs> interactorProvider) {
    this.helperProvider = helperProvider;
    this.stateProvider = stateProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NotificationDetailsInitPresenter get() {
    // Left-to-right argument evaluation resolves the helper contract before the navigator and the
    // args.
    return new NotificationDetailsInitPresenter(helperProvider.get(), stateProvider.get(), interactorProvider.get());
  }

  public static NotificationDetailsInitPresenterFactory create(Provider<NotificationDetailsHelperPresenterContract> helperProvider, Provider<NotificationDetailsFragmentNavigator> stateProvider, Provider<NotificationDetailsArgs> interactorProvider) {
    return new NotificationDetailsInitPresenterFactory(helperProvider, stateProvider, interactorProvider);
  }
}
