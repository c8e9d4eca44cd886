/*
 * Stores incoming notification details as the presenter's state, then refreshes; storing first
 * lets the refresh read the new details.
 */
package com.obdavex.presenters.notifications.details.presenter.exchange

import com.obdavex.presenters.notifications.details.NotificationDetailsData

internal class DetailsUpdateHandler(val presenter: ExchangeDetailsPresenter) : ((NotificationDetailsData) -> Unit) {
    override fun invoke(details: NotificationDetailsData) {
        presenter.state = details
        presenter.updateDetails()
    }

}
