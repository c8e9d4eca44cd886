/*
 * Handles each new notification data value for the fiat funds presenter.
 */
package com.obdavex.presenters.notifications.details.presenter.fiatfunds

import com.obdavex.presenters.notifications.details.NotificationDetailsData

internal class StateChangeLambda(private val presenter: FiatFundsDetailsPresenter) :
        Function1<NotificationDetailsData, Unit> {
    override fun invoke(it: NotificationDetailsData) {
        // Stored before refresh runs, so refresh works from the new data.
        presenter.baseData = it
        presenter.refresh()
    }
}
