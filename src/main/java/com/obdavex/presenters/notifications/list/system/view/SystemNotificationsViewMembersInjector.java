/*
 * Lets the injection framework give a SystemNotificationsFragment its presenter. injectMembers
 * leaves the instance untouched, so the presenter is set only through the static injectPresenter,
 * which writes the fragment's presenter field.
 */
package com.obdavex.presenters.notifications.list.system.view;

import com.obdavex.presenters.notifications.list.system.SystemNotificationsPresenterContract;

import dagger.MembersInjector;

public final class SystemNotificationsViewMembersInjector
    implements MembersInjector<SystemNotificationsFragment>
{
    @Override
    public void injectMembers(SystemNotificationsFragment instance)
    {
    }

    //
    // Static Methods
    //

    public static void injectPresenter(SystemNotificationsFragment instance, SystemNotificationsPresenterContract presenter)
    {
        instance.presenter = presenter;
    }
}
