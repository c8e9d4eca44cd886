/*
 * Returns the given crypto funds presenter unchanged, typed as the shared
 * NotificationDetailsBasePresenter.
 */
package com.obdavex.presenters.notifications.details.presenter.cryptofunds

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter

class CryptoFundsPresenterProvider {

    fun asView(presenter: CryptoFundsDetailsPresenter): NotificationDetailsBasePresenter {
        return presenter
    }
}
