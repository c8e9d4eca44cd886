/*
 * Dagger factory that builds a SimpleTextDetailsPresenter from a SimpleTextDetailsRouter and a
 * Notification. Both providers are read once per get() call, and each call constructs a new
 * presenter.
 */
package com.obdavex.presenters.notifications.details.presenter.simpletext;

import com.obdavex.model.notifications.Notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemDataFactory implements Factory<SimpleTextDetailsPresenter> {
  /**
   * Supplies the SimpleTextDetailsRouter passed as the presenter's first constructor argument.
   */
  private final Provider<SimpleTextDetailsRouter> presenterProvider;

  private final Provider<Notification> notificationProvider;

  public ItemDataFactory(
      Provider<SimpleTextDetailsRouter> presenterProvider,
      Provider<Notification> notificationProvider) {
    this.presenterProvider = presenterProvider;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public SimpleTextDetailsPresenter get() {
    // The Notification is taken from its provider at this moment, so the presenter holds whatever
    // notification is bound when get() runs.
    return new SimpleTextDetailsPresenter(presenterProvider.get(), notificationProvider.get());
  }

  public static ItemDataFactory create(
      Provider<SimpleTextDetailsRouter> presenterProvider,
      Provider<Notification> notificationProvider) {
    return new ItemDataFactory(presenterProvider, notificationProvider);
  }
}
