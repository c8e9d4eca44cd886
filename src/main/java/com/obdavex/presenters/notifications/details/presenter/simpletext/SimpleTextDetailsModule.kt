/*
 * Supplies the simple text presenter under the shared presenter type and the concrete router under
 * SimpleTextDetailsRouter, both returned unchanged.
 */
package com.obdavex.presenters.notifications.details.presenter.simpletext

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter

class SimpleTextDetailsModule {

    fun providePresenter(presenter: SimpleTextDetailsPresenter): NotificationDetailsBasePresenter {
        return presenter
    }

    fun provideRouter(router: SimpleTextDetailsRouterImpl): SimpleTextDetailsRouter {
        return router
    }
}
