package com.obdavex.presenters.notifications.details.view;

import com.obdavex.countdown.Scheduler2;
import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter;

import dagger.MembersInjector;

public final class NotificationDetailsFragmentInjector implements MembersInjector<NotificationDetailsFragment> {
  /**
   * Writes straight into the fragment's presenter field.
   */
  public static void injectDetailsPresenter(
      NotificationDetailsFragment notificationDetailsFragment,
      NotificationDetailsBasePresenter presenter) {
    notificationDetailsFragment.presenter = presenter;
  }

  /**
   * Stores the Scheduler2 in the fragment's uiHandler field.
   */
  public static void injectHelper(
      NotificationDetailsFragment notificationDetailsFragment,
      Scheduler2 helper) {
    notificationDetailsFragment.uiHandler = helper;
  }
}
