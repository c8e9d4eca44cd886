/*
 * Hands out SystemNotificationViewHolderFactory objects from a factory with no state. Callers
 * share the one eagerly built INSTANCE returned by instance(), and each get call returns a new
 * holder factory.
 */
package com.obdavex.presenters.notifications.list.system.view.cell;

import dagger.internal.Factory;

public final class SystemNotificationsViewFactory implements Factory<SystemNotificationViewHolderFactory>
{
    private static final SystemNotificationsViewFactory INSTANCE = new SystemNotificationsViewFactory();


    @Override
    public SystemNotificationViewHolderFactory get()
    {
        return new SystemNotificationViewHolderFactory();
    }


    //
    // Static Methods
    //

    public static SystemNotificationsViewFactory instance()
    {
        return INSTANCE;
    }
}
