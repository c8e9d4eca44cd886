/*
 * Returns the given NotificationDetailsPresenter unchanged, typed as its
 * NotificationDetailsBasePresenter interface.
 */
package com.obdavex.presenters.notifications.details.presenter.modules

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter

class PresenterAdapter {
    fun toDetailsPresenter(presenter: NotificationDetailsPresenter): NotificationDetailsBasePresenter = presenter
}
