/*
 * Provides the notification list's collaborators under the interfaces the view layer depends on.
 * bindPresenter first binds the presenter to the fragment through PresenterBindingFactory, then
 * returns it as the NotificationListScrollView type held by
 * NotificationListFragment.listPresenter. The other two methods only return an interactor and a
 * router as their interface types.
 */
package com.obdavex.presenters.notifications.list.common.view.delegate

import com.obdavex.core.presentation.view.PresenterBindingFactory
import com.obdavex.presenters.accounts.changes.NotificationListInteractorImpl
import com.obdavex.presenters.accounts.changes.NotificationListPresenter
import com.obdavex.presenters.notifications.list.common.view.NotificationDetailsView
import com.obdavex.presenters.notifications.list.common.view.NotificationListScrollView
import com.obdavex.presenters.notifications.list.common.view.NotificationsDataSource
import com.obdavex.presenters.notifications.routing.NotificationRouter

class NotificationListModule {

    fun bindPresenter(
        presenter: NotificationListPresenter,
        view: NotificationListFragment,
        presenterBinder: PresenterBindingFactory
    ): NotificationListScrollView {
        presenterBinder.bindPresenter(view, presenter)
        return presenter
    }

    fun provideInteractor(interactor: NotificationListInteractorImpl): NotificationsDataSource {
        return interactor
    }

    fun provideRouter(router: NotificationRouter): NotificationDetailsView {
        return router
    }
}
