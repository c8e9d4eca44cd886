/*
 * Exposes a GeneralDetailsPresenter as a NotificationDetailsBasePresenter, returning the same
 * instance.
 */
package com.obdavex.presenters.notifications.details.presenter.general

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter

class PresenterProvider {
    fun providePresenter(presenter: GeneralDetailsPresenter): NotificationDetailsBasePresenter = presenter
}
