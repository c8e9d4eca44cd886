/*
 * Supplies the delegate package's ItemViewFactory for system notifications. get() takes a
 * SystemNotificationViewHolderFactory from its provider, passes it to
 * SystemNotificationsModule.provideItemFactory, and returns that same holder factory cast to
 * ItemViewFactory.
 */
package com.obdavex.presenters.notifications.list.system;

import com.obdavex.presenters.notifications.list.common.view.delegate.ItemViewFactory;
import com.obdavex.presenters.notifications.list.system.view.cell.SystemNotificationViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemViewBindingFactory implements Factory<ItemViewFactory> {
    private final SystemNotificationsModule module;
    private final Provider<SystemNotificationViewHolderFactory> viewProvider;

    public SystemViewBindingFactory(SystemNotificationsModule systemNotificationsModule, Provider<SystemNotificationViewHolderFactory> provider) {
        this.module = systemNotificationsModule;
        this.viewProvider = provider;
    }

    public static SystemViewBindingFactory create(SystemNotificationsModule systemNotificationsModule, Provider<SystemNotificationViewHolderFactory> provider) {
        return new SystemViewBindingFactory(systemNotificationsModule, provider);
    }

    /**
     * The returned object is always the argument, never provideItemFactory's result, so
     * SystemNotificationViewHolderFactory must implement ItemViewFactory or the cast throws
     * ClassCastException.
     */
    public static ItemViewFactory provideViewBinding(SystemNotificationsModule systemNotificationsModule, SystemNotificationViewHolderFactory systemNotificationViewHolderFactory) {
        systemNotificationsModule.provideItemFactory(systemNotificationViewHolderFactory);
        // A null holder factory is still passed to the module, then throws NullPointerException
        // here.
        Preconditions.checkNotNull(systemNotificationViewHolderFactory, "Cannot return null from a non-@Nullable @Provides method");
        return (ItemViewFactory) systemNotificationViewHolderFactory;
    }

    @Override
    public ItemViewFactory get() {
        return provideViewBinding(this.module, this.viewProvider.get());
    }
}
