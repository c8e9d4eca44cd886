package com.obdavex.presenters.notifications.details.presenter.general2

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter
import dagger.Module
import dagger.Provides

/**
 * Binds the concrete presenter and router to their interfaces, so Dagger injects them by interface
 * type.
 */
@Module
class NotificationDetailsModule {
    @Provides
    fun providePresenter(presenter: NotificationDetailsPresenterImpl) : NotificationDetailsBasePresenter {
        return presenter
    }

    /**
     * The presenter receives the router through this NotificationDetailsRouter binding.
     */
    @Provides
    fun provideRouter(router: NotificationDetailsRouterImpl) : NotificationDetailsRouter {
        return router
    }

    @Provides
    fun provideDetailsPresenter(presenter: NotificationDetailsPresenterImpl) : NotificationDetailsBasePresenter {
        return presenter
    }

    @Provides
    fun provideDetailsView(presenter: NotificationDetailsPresenterImpl) : NotificationDetailsBasePresenter {
        return presenter
    }

    @Provides
    fun provideDetailsContract(presenter: NotificationDetailsPresenterImpl) : NotificationDetailsBasePresenter {
        return presenter
    }
}
