/*
 * Exposes a NotificationDetailsPresenter as its NotificationDetailsBasePresenter interface by
 * returning it unchanged.
 */
package com.obdavex.presenters.notifications.details.presenter.rows

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter

class PresenterAdapter {

    fun asPresenter(presenter: NotificationDetailsPresenter): NotificationDetailsBasePresenter = presenter
}
