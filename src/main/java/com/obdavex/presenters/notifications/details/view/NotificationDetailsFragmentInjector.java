/*
 * Writes dependencies straight into two NotificationDetailsFragment fields: the presenter, and the
 * ActionScheduler kept as uiHandler.
 */
package com.obdavex.presenters.notifications.details.view;

import com.obdavex.countdown.ActionScheduler;
import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter;


public final class NotificationDetailsFragmentInjector {
  public static void injectDetailsPresenter(
      NotificationDetailsFragment notificationDetailsFragment,
      NotificationDetailsBasePresenter presenter) {
    // Replaces any presenter set earlier. A null argument is stored as is.
    notificationDetailsFragment.presenter = presenter;
  }

  /**
   * Stores the ActionScheduler in the fragment's uiHandler field.
   */
  public static void injectHelper(
      NotificationDetailsFragment notificationDetailsFragment,
      ActionScheduler helper) {
    notificationDetailsFragment.uiHandler = helper;
  }
}
