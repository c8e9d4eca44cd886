/*
 * Fills three fields of an existing NotificationListFragment from providers: its item view
 * factory, its date formatter and its list presenter. The fields are written directly rather than
 * passed through a constructor. injectMembers runs the three static setters in a fixed order, and
 * each setter can also be called alone to set a single field.
 */
package com.obdavex.presenters.notifications.list.common.view.bindings;

import com.obdavex.di.datetime.DateFormatter;
import com.obdavex.presenters.notifications.list.common.view.NotificationListScrollView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<NotificationListFragment> {
    private final Provider<NotificationCardViewFactory> itemViewFactoryProvider;
    private final Provider<DateFormatter> viewHelperProvider;
    private final Provider<NotificationListScrollView> listPresenterProvider;

    public PresenterMembersInjector(Provider<NotificationCardViewFactory> itemViewFactoryProvider,
            Provider<DateFormatter> viewHelperProvider,
            Provider<NotificationListScrollView> listPresenterProvider) {
        this.itemViewFactoryProvider = itemViewFactoryProvider;
        this.viewHelperProvider = viewHelperProvider;
        this.listPresenterProvider = listPresenterProvider;
    }

    @Override
    public void injectMembers(NotificationListFragment instance) {
        // Each provider is queried once per injectMembers call, so injecting the same fragment
        // again overwrites all three fields with whatever the providers return at that time.
        injectItemViewFactory(instance, itemViewFactoryProvider.get());
        injectViewHelper(instance, viewHelperProvider.get());
        injectListPresenter(instance, listPresenterProvider.get());
    }

    public static void injectItemViewFactory(NotificationListFragment notificationListFragment, NotificationCardViewFactory notificationCardViewFactory) {
        notificationListFragment.itemViewFactory = notificationCardViewFactory;
    }

    /**
     * The DateFormatter is stored in the field viewHelper, so search for that field name when
     * tracing where the formatter is used.
     */
    public static void injectViewHelper(NotificationListFragment notificationListFragment, DateFormatter dateFormatter) {
        notificationListFragment.viewHelper = dateFormatter;
    }

    public static void injectListPresenter(NotificationListFragment notificationListFragment, NotificationListScrollView notificationListScrollView) {
        notificationListFragment.listPresenter = notificationListScrollView;
    }
}
