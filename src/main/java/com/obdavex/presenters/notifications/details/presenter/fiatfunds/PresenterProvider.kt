/*
 * Returns the given fiat funds presenter as a NotificationDetailsBasePresenter.
 */
package com.obdavex.presenters.notifications.details.presenter.fiatfunds

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter

internal class PresenterProvider {
    fun provide(presenter: FiatFundsDetailsPresenter): NotificationDetailsBasePresenter = presenter
}
