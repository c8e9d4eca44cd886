/*
 * Binds the funds notification screen's types, returning CompositeRouter as
 * NotificationDetailsRouter and NotificationDetailsPresenter as NotificationDetailsBasePresenter
 * unchanged.
 */
package com.obdavex.presenters.notifications.details.presenter.cardfunds

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter

class FundsDetailsModule {
    fun provideRouter(router: CompositeRouter): NotificationDetailsRouter = router

    fun providePresenter(presenter: NotificationDetailsPresenter): NotificationDetailsBasePresenter = presenter
}
