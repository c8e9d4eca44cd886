/*
 * Injects an ItemViewFactory, a DateFormatter and a NotificationListScrollView into the fields of
 * a NotificationListFragment. injectMembers reads each provider once and calls the matching static
 * setter. The setters are public, so each field can also be set on its own.
 */
package com.obdavex.presenters.notifications.list.common.view.delegate;

import com.obdavex.di.datetime.DateFormatter;
import com.obdavex.presenters.notifications.list.common.view.NotificationListScrollView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<NotificationListFragment> {
    private final Provider<ItemViewFactory> itemViewFactoryProvider;
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<NotificationListScrollView> listPresenterProvider;

    public PresenterMembersInjector(Provider<ItemViewFactory> itemViewFactoryProvider, Provider<DateFormatter> dateFormatterProvider, Provider<NotificationListScrollView> listPresenterProvider) {
        this.itemViewFactoryProvider = itemViewFactoryProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.listPresenterProvider = listPresenterProvider;
    }

    @Override
    public void injectMembers(NotificationListFragment instance) {
        // The three fields are written in this fixed order, and each is overwritten on every call,
        // so repeating the injection replaces all earlier values.
        injectItemViewFactory(instance, itemViewFactoryProvider.get());
        injectDateFormatter(instance, dateFormatterProvider.get());
        injectListPresenter(instance, listPresenterProvider.get());
    }

    public static void injectItemViewFactory(NotificationListFragment notificationListFragment, ItemViewFactory itemViewFactory) {
        notificationListFragment.notificationsListItemViewFactory = itemViewFactory;
    }

    public static void injectDateFormatter(NotificationListFragment notificationListFragment, DateFormatter dateFormatter) {
        notificationListFragment.dateFormatter = dateFormatter;
    }

    public static void injectListPresenter(NotificationListFragment notificationListFragment, NotificationListScrollView notificationListScrollView) {
        // Stores the provider's result as is, with no null check at this point.
        notificationListFragment.listPresenter = notificationListScrollView;
    }
}
