/*
 * Supplies NotificationListPresenter objects to Dagger by keeping five providers and, on get(),
 * resolving all of them and handing the results to the presenter's constructor. Nothing is
 * resolved when the factory is built, so provider lookups happen fresh on every get() call and
 * each call returns a new presenter. Two inputs, the loading callback and the integer count,
 * arrive wrapped in Optional, so an absent value reaches the presenter as an empty Optional.
 */
package com.obdavex.presenters.accounts.changes;

import com.obdavex.presenters.notifications.list.common.items.NotificationItemViewModel;
import com.obdavex.presenters.notifications.list.common.items.NotificationItemViewModelFactory;
import com.obdavex.presenters.notifications.list.common.view.NotificationDetailsView;
import com.obdavex.presenters.notifications.list.common.view.NotificationsDataSource;

import app.common.util.optional.Optional;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationListPresenterFactory implements Factory<NotificationListPresenter> {
  private final Provider<NotificationsDataSource> viewActions;

  private final Provider<NotificationDetailsView> viewState;

  private final Provider<Optional<InitialLoadingCallback>> selectedSubject;

  private final Provider<Optional<Integer>> countSubject;

  /**
   * The wildcard lets any NotificationItemViewModelFactory whose item type extends
   * NotificationItemViewModel be bound here.
   */
  private final Provider<NotificationItemViewModelFactory<? extends NotificationItemViewModel>> itemsProvider;

  public NotificationListPresenterFactory(
      Provider<NotificationsDataSource> viewActions,
      Provider<NotificationDetailsView> viewState,
      Provider<Optional<InitialLoadingCallback>> selectedSubject,
      Provider<Optional<Integer>> countSubject,
      Provider<NotificationItemViewModelFactory<? extends NotificationItemViewModel>> itemsProvider) {
    this.viewActions = viewActions;
    this.viewState = viewState;
    this.selectedSubject = selectedSubject;
    this.countSubject = countSubject;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public NotificationListPresenter get() {
    // Provider values are read in field order and passed positionally; reordering these fields or
    // the presenter's parameters has to be done together.
    return new NotificationListPresenter(viewActions.get(), viewState.get(), selectedSubject.get(), countSubject.get(), itemsProvider.get());
  }

  public static NotificationListPresenterFactory create(
      Provider<NotificationsDataSource> viewActions,
      Provider<NotificationDetailsView> viewState,
      Provider<Optional<InitialLoadingCallback>> selectedSubject,
      Provider<Optional<Integer>> countSubject,
      Provider<NotificationItemViewModelFactory<? extends NotificationItemViewModel>> itemsProvider) {
    return new NotificationListPresenterFactory(viewActions, viewState, selectedSubject, countSubject, itemsProvider);
  }
}
