/*
 * Serves the NotificationCardDelegate as the NotificationCardViewFactory binding. get() fetches a
 * delegate, hands it to BaseRecentTransactionModule.provideItemFactory, and returns that same
 * delegate, failing on null. The static create and provideListItemView methods let callers build
 * the factory, or run the binding step, without an instance.
 */
package com.obdavex.presenters.notifications.list.transaction.recent;

import com.obdavex.presenters.notifications.list.common.view.bindings.NotificationCardViewFactory;
import com.obdavex.presenters.notifications.list.transaction.recent.transactions.adapter.NotificationCardDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentAltModuleListItemViewFactory implements Factory<NotificationCardViewFactory> {
    private final BaseRecentTransactionModule module;

    private final Provider<NotificationCardDelegate> cardDelegate;

    public RecentAltModuleListItemViewFactory(BaseRecentTransactionModule module,
                                              Provider<NotificationCardDelegate> cardDelegate) {
        this.module = module;
        this.cardDelegate = cardDelegate;
    }

    @Override
    public NotificationCardViewFactory get() {
        // The delegate is looked up afresh from its provider on every call.
        return provideListItemView(module, cardDelegate.get());
    }

    public static RecentAltModuleListItemViewFactory create(BaseRecentTransactionModule module,
                                                            Provider<NotificationCardDelegate> cardDelegate) {
        return new RecentAltModuleListItemViewFactory(module, cardDelegate);
    }

    public static NotificationCardViewFactory provideListItemView(BaseRecentTransactionModule module,
                                                                  NotificationCardDelegate cardDelegate) {
        // Only the call itself matters here; whatever provideItemFactory returns is dropped.
        module.provideItemFactory(cardDelegate);
        // The null check runs after the module call. A null delegate therefore still reaches the
        // module, and then throws NullPointerException here.
        return Preconditions.checkNotNull(cardDelegate, "Cannot return null from a non-@Nullable @Provides method");
    }
}
