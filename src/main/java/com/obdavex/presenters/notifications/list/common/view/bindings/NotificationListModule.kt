/*
 * Dagger bindings for the notification list screen. Each provider returns a concrete class under
 * the interface the fragment and presenter depend on.
 */
package com.obdavex.presenters.notifications.list.common.view.bindings

import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.accounts.changes.NotificationListInteractorImpl
import com.obdavex.presenters.accounts.changes.NotificationListPresenter
import com.obdavex.presenters.notifications.routing.NotificationRouter
import com.obdavex.presenters.notifications.list.common.view.NotificationDetailsView
import com.obdavex.presenters.notifications.list.common.view.NotificationListScrollView
import com.obdavex.presenters.notifications.list.common.view.NotificationsDataSource

import dagger.Module
import dagger.Provides

@Module
class NotificationListModule {

    @Provides
    fun provideListPresenter(
        presenter: NotificationListPresenter,
        view: NotificationListFragment,
        presenterBinder: PresenterBindingFactory
    ): NotificationListScrollView {
        // Binding to the view is a side effect of providing the presenter, so it happens each time
        // this provider runs.
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    @Provides
    fun provideInteractor(
        interactor: NotificationListInteractorImpl
    ): NotificationsDataSource {
        // Exposes the interactor as the list's data source.
        return interactor
    }

    @Provides
    fun provideRouter(router: NotificationRouter): NotificationDetailsView {
        // Exposes the router as the details view.
        return router
    }
}
