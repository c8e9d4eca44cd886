/*
 * Binds the concrete notification-details presenter and router to the interface types that other
 * classes ask for. Each provider returns its argument unchanged, so no new object is built here.
 */
package com.obdavex.presenters.notifications.details.presenter.providers

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter
import dagger.Provides

class NotificationDetailsModule {

    @Provides
    fun provideCommonPresenter(presenter: NotificationDetailsPresenterImpl): NotificationDetailsBasePresenter = presenter

    @Provides
    fun provideVerificationPresenter(presenter: NotificationDetailsPresenterImpl): NotificationDetailsBasePresenter = presenter

    @Provides
    fun provideStatusPresenter(presenter: NotificationDetailsPresenterImpl): NotificationDetailsBasePresenter = presenter

    @Provides
    fun providePresenter(presenter: NotificationDetailsPresenterImpl): NotificationDetailsBasePresenter = presenter

    /**
     * The router implementation is exposed as the verification router, which is the type the
     * presenter's constructor takes.
     */
    @Provides
    fun provideVerificationRouter(router: NotificationDetailsRouterImpl): NotificationDetailsVerificationRouter = router
}
