/*
 * Serves the NotificationCardDelegate as the NotificationCardViewFactory binding through
 * RecentTransactionModule. get() fetches a delegate and passes it to provideItemFactory. It then
 * returns the same delegate after a null check. The static create and provideListItemView methods
 * let callers build the factory, or run the binding step, without an instance.
 */
package com.obdavex.presenters.notifications.list.transaction.recent;

import com.obdavex.presenters.notifications.list.common.view.bindings.NotificationCardViewFactory;
import com.obdavex.presenters.notifications.list.transaction.recent.transactions.adapter.NotificationCardDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentModuleListItemViewFactory implements Factory<NotificationCardViewFactory> {
    private final RecentTransactionModule module;

    private final Provider<NotificationCardDelegate> cardDelegate;

    public RecentModuleListItemViewFactory(RecentTransactionModule module,
                                           Provider<NotificationCardDelegate> cardDelegate) {
        this.module = module;
        this.cardDelegate = cardDelegate;
    }

    @Override
    public NotificationCardViewFactory get() {
        // Every call asks the delegate provider again; this factory holds no instance.
        return provideListItemView(module, cardDelegate.get());
    }

    public static RecentModuleListItemViewFactory create(RecentTransactionModule module,
                                                         Provider<NotificationCardDelegate> cardDelegate) {
        return new RecentModuleListItemViewFactory(module, cardDelegate);
    }

    public static NotificationCardViewFactory provideListItemView(RecentTransactionModule module,
                                                                  NotificationCardDelegate cardDelegate) {
        // The module call runs for its side effects; its return value, if any, is discarded.
        module.provideItemFactory(cardDelegate);
        // Checked only after the module call, so a null delegate reaches provideItemFactory first
        // and then throws NullPointerException here.
        return Preconditions.checkNotNull(cardDelegate, "Cannot return null from a non-@Nullable @Provides method");
    }
}
