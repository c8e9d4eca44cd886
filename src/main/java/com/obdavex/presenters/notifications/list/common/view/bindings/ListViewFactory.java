/*
 * Supplies a NotificationListScrollView. It passes a NotificationListPresenter, a
 * NotificationListFragment and a PresenterBindingFactory to
 * NotificationListModule.provideListPresenter, then returns the presenter itself as the scroll
 * view. The three dependencies come from providers held in fields and are fetched again on each
 * get().
 */
package com.obdavex.presenters.notifications.list.common.view.bindings;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.notifications.list.common.view.NotificationListScrollView;
import com.obdavex.presenters.accounts.changes.NotificationListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListViewFactory implements Factory<NotificationListScrollView> {
    private final NotificationListModule module;
    private final Provider<NotificationListPresenter> listPresenterProvider;
    private final Provider<NotificationListFragment> presenterProvider;
    private final Provider<PresenterBindingFactory> baseViewProvider;

    public ListViewFactory(NotificationListModule notificationListModule, Provider<NotificationListPresenter> provider, Provider<NotificationListFragment> provider2, Provider<PresenterBindingFactory> provider3) {
        this.module = notificationListModule;
        this.listPresenterProvider = provider;
        this.presenterProvider = provider2;
        this.baseViewProvider = provider3;
    }

    public static ListViewFactory create(NotificationListModule notificationListModule, Provider<NotificationListPresenter> provider, Provider<NotificationListFragment> provider2, Provider<PresenterBindingFactory> provider3) {
        return new ListViewFactory(notificationListModule, provider, provider2, provider3);
    }

    /**
     * Only the presenter comes back. The fragment and the binding factory are used solely by the
     * module call, and whatever that call returns is dropped.
     */
    public static NotificationListScrollView provideListView(NotificationListModule notificationListModule, NotificationListPresenter notificationListPresenter, NotificationListFragment notificationListFragment, PresenterBindingFactory presenterBindingFactory) {
        notificationListModule.provideListPresenter(notificationListPresenter, notificationListFragment, presenterBindingFactory);
        // This null check runs after the module has already received the presenter, so a null
        // presenter throws NullPointerException only here. A presenter that does not implement
        // NotificationListScrollView fails at the cast below with ClassCastException.
        Preconditions.checkNotNull(notificationListPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return (NotificationListScrollView) notificationListPresenter;
    }

    @Override
    public NotificationListScrollView get() {
        return provideListView(this.module, this.listPresenterProvider.get(), this.presenterProvider.get(), this.baseViewProvider.get());
    }
}
