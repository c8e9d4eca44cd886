/*
 * Sets the activity's presenterFactory field to the given contract, replacing any earlier value
 * without a null check.
 */
package com.obdavex.presenters.notifications.details.view;

import com.obdavex.presenters.notifications.details.NotificationDetailsInitPresenterContract;


public final class NotificationDetailsActivityInjector {
  public static void injectPresenter(
      NotificationDetailsActivity notificationDetailsActivity,
      NotificationDetailsInitPresenterContract contract) {
    notificationDetailsActivity.presenterFactory = contract;
  }
}
