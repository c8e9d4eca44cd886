/*
 * Supplies NotificationViewHolderFactory objects to Dagger through one shared factory instance
 * that has no dependencies. Each get() builds a new holder factory.
 */
package com.obdavex.presenters.notifications.list.transaction.all.view.holder;

import dagger.internal.Factory;

public final class ItemViewFactory implements Factory<NotificationViewHolderFactory> {
    /**
     * Created eagerly at class load; getInstance returns this same object every time.
     */
    private static final ItemViewFactory instance = new ItemViewFactory();

    @Override
    public NotificationViewHolderFactory get() {
        return new NotificationViewHolderFactory();

    }

    public static ItemViewFactory getInstance() {
        return instance;
    }
}
