/*
 * Returns the same exchange presenter, typed as its base presenter, for both its view role and its
 * presenter role.
 */
package com.obdavex.presenters.notifications.details.presenter.exchange

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter

class DetailsPresenterMapper {

    fun asView(presenter: ExchangeDetailsPresenter): NotificationDetailsBasePresenter {
        return presenter
    }

    fun asPresenter(presenter: ExchangeDetailsPresenter): NotificationDetailsBasePresenter {
        return presenter
    }
}
