/*
 * Declares an AndroidInjector for SystemNotificationsFragment, with a nested factory type that
 * creates that injector for a given fragment instance.
 */
package com.obdavex.presenters.notifications.list.system;

import com.obdavex.presenters.notifications.list.system.view.SystemNotificationsFragment;

import dagger.android.AndroidInjector;

public interface SystemNotificationsSubcomponent extends AndroidInjector<SystemNotificationsFragment> {
    interface SystemNotificationsSubcomponentBuilder extends AndroidInjector.Factory<SystemNotificationsFragment> {
    }
}
