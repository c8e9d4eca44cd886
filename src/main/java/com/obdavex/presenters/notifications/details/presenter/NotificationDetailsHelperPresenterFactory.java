/*
 * Builds a NotificationDetailsHelperPresenter for Dagger by reading each of five providers once
 * per get() call and passing the results straight to the presenter's constructor in its declared
 * parameter order. The factory holds no state besides these providers, and create is a static
 * shortcut to the constructor.
 */
package com.obdavex.presenters.notifications.details.presenter;

import com.obdavex.errors.parsing.ErrorParser;
import com.obdavex.notifications.NotificationsStore;
import com.obdavex.domain.accounts.AccountsMapSource;
import com.obdavex.presenters.notifications.details.NotificationDetailsCloser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDetailsHelperPresenterFactory implements Factory<NotificationDetailsHelperPresenter> {
  /**
   * Supplies the NotificationsStore, the constructor's first argument.
   */
  private final Provider<NotificationsStore> dataRepositoryProvider;

  private final Provider<AccountsMapSource> accountsInteractorProvider;

  /**
   * Supplies the NotificationDetailsCloser passed third.
   */
  private final Provider<NotificationDetailsCloser> navigatorProvider;

  /**
   * Holds NotificationDetailsArgs, not an interactor; the same args type also feeds
   * NotificationDetailsInitPresenterFactory.
   */
  private final Provider<NotificationDetailsArgs> interactorProvider;

  /**
   * This holds the ErrorParser instance, despite its name.
   */
  private final Provider<ErrorParser> notificationsInteractorProvider;

  public NotificationDetailsHelperPresenterFactory(Provider<NotificationsStore> dataRepositoryProvider, Provider<AccountsMapSource> accountsInteractorProvider, Provider<NotificationDetailsCloser> navigatorProvider, Provider<NotificationDetailsArgs> interactorProvider, Provider<ErrorParser> notificationsInteractorProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.accountsInteractorProvider = accountsInteractorProvider;
    this.navigatorProvider = navigatorProvider;
    this.interactorProvider = interactorProvider;
    this.notificationsInteractorProvider = notificationsInteractorProvider;
  }

  @Override
  public NotificationDetailsHelperPresenter get() {
    // Every get() queries each provider again, so whether the presenter receives fresh or shared
    // dependencies depends on how those providers are bound.
    return new NotificationDetailsHelperPresenter(dataRepositoryProvider.get(), accountsInteractorProvider.get(), navigatorProvider.get(), interactorProvider.get(), notificationsInteractorProvider.get());
  }

  public static NotificationDetailsHelperPresenterFactory create(Provider<NotificationsStore> dataRepositoryProvider, Provider<AccountsMapSource> accountsInteractorProvider, Provider<NotificationDetailsCloser> navigatorProvider, Provider<NotificationDetailsArgs> interactorProvider, Provider<ErrorParser> notificationsInteractorProvider) {
    return new NotificationDetailsHelperPresenterFactory(dataRepositoryProvider, accountsInteractorProvider, navigatorProvider, interactorProvider, notificationsInteractorProvider);
  }
}
