/*
 * Declares the Dagger Android injector for NotificationDetailsFragment, with a nested Builder
 * acting as its AndroidInjector factory.
 */
package com.obdavex.presenters.notifications.details;

import com.obdavex.presenters.notifications.details.view.NotificationDetailsFragment;

import dagger.android.AndroidInjector;

public interface NotificationDetailsSubcomponent extends AndroidInjector<NotificationDetailsFragment> {
  interface Builder extends AndroidInjector.Factory<NotificationDetailsFragment> { }
}
