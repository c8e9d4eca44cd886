/*
 * Dagger module that binds the notification details screen's interfaces to concrete classes. The
 * router interface resolves to NotificationDetailsRouterImpl. NotificationDetailsBasePresenter
 * resolves to NotificationDetailsPresenterImpl both unqualified and under three names, so every
 * injection point that asks for any of them gets the same implementation type.
 */
package com.obdavex.presenters.notifications.details.presenter.general2

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class NotificationDetailsModule {
    @Provides
    fun providePresenter(presenter: NotificationDetailsPresenterImpl) : NotificationDetailsBasePresenter {
        return presenter
    }

    @Provides
    fun provideRouter(router: NotificationDetailsRouterImpl) : NotificationDetailsRouter {
        return router
    }

    @Provides
    @Named("detailsPresenter")
    fun provideDetailsPresenter(presenter: NotificationDetailsPresenterImpl) : NotificationDetailsBasePresenter {
        return presenter
    }

    @Provides
    @Named("detailsView")
    fun provideDetailsView(presenter: NotificationDetailsPresenterImpl) : NotificationDetailsBasePresenter {
        return presenter
    }

    @Provides
    @Named("detailsContract")
    fun provideDetailsContract(presenter: NotificationDetailsPresenterImpl) : NotificationDetailsBasePresenter {
        return presenter
    }
}
