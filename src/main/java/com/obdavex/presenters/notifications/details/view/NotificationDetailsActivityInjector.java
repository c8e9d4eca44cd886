package com.obdavex.presenters.notifications.details.view;

import com.obdavex.presenters.notifications.details.NotificationDetailsInitPresenterContract;

import dagger.MembersInjector;

/**
 * Sets the activity's presenterFactory field directly, so that field must stay visible to this
 * package.
 */
public final class NotificationDetailsActivityInjector implements MembersInjector<NotificationDetailsActivity> {
  public static void injectPresenter(
      NotificationDetailsActivity notificationDetailsActivity,
      NotificationDetailsInitPresenterContract contract) {
    notificationDetailsActivity.presenterFactory = contract;
  }
}
