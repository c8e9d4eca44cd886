/*
 * Supplies a NotificationListScrollView using this package's NotificationListModule. get() fetches
 * a presenter, a NotificationListFragment and a PresenterBindingFactory from three providers and
 * passes all three to module.bindPresenter. It then returns the presenter cast to the scroll view
 * type.
 */
package com.obdavex.presenters.notifications.list.common.view.delegate;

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

    public ListViewFactory(NotificationListModule module,
                           Provider<NotificationListPresenter> listPresenterProvider,
                           Provider<NotificationListFragment> presenterProvider,
                           Provider<PresenterBindingFactory> baseViewProvider) {
        this.module = module;
        this.listPresenterProvider = listPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.baseViewProvider = baseViewProvider;
    }

    public static ListViewFactory create(NotificationListModule module,
                                         Provider<NotificationListPresenter> listPresenterProvider,
                                         Provider<NotificationListFragment> presenterProvider,
                                         Provider<PresenterBindingFactory> baseViewProvider) {
        return new ListViewFactory(module, listPresenterProvider, presenterProvider, baseViewProvider);
    }

    /**
     * Here viewDelegate is the fragment and baseView is the binding factory. Both are used only as
     * arguments to bindPresenter.
     */
    public static NotificationListScrollView provideListView(
            NotificationListModule module,
            NotificationListPresenter presenter,
            NotificationListFragment viewDelegate,
            PresenterBindingFactory baseView) {
        // bindPresenter runs before the null check, so it receives the presenter even when the
        // provider returned null. Its result is ignored, and the returned value is always the
        // presenter that was passed in.
        module.bindPresenter(presenter, viewDelegate, baseView);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        // Throws ClassCastException unless the presenter also implements
        // NotificationListScrollView.
        return (NotificationListScrollView) presenter;
    }

    @Override
    public NotificationListScrollView get() {
        return provideListView(module, listPresenterProvider.get(), presenterProvider.get(), baseViewProvider.get());
    }
}
