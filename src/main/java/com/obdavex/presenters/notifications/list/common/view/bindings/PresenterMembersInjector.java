package com.obdavex.presenters.notifications.list.common.view.bindings;

import com.obdavex.di.datetime.DateFormatter;
import com.obdavex.presenters.notifications.list.common.view.NotificationListScrollView;

import dagger.MembersInjector;

/**
 * These static injectors write directly into the fragment's fields, so those fields must stay
 * visible to this package and keep these exact types.
 */
public final class PresenterMembersInjector implements MembersInjector<NotificationListFragment> {
    public static void injectItemViewFactory(NotificationListFragment notificationListFragment, NotificationCardViewFactory notificationCardViewFactory) {
        notificationListFragment.itemViewFactory = notificationCardViewFactory;
    }

    /**
     * The DateFormatter is stored in the field named viewHelper.
     */
    public static void injectViewHelper(NotificationListFragment notificationListFragment, DateFormatter dateFormatter) {
        notificationListFragment.viewHelper = dateFormatter;
    }

    public static void injectListPresenter(NotificationListFragment notificationListFragment, NotificationListScrollView notificationListScrollView) {
        notificationListFragment.listPresenter = notificationListScrollView;
    }
}
