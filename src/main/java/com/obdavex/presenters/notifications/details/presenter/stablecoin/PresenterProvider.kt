/*
 * Hands the injected StableCoinTransferPresenter back typed as the shared
 * NotificationDetailsBasePresenter interface.
 */
package com.obdavex.presenters.notifications.details.presenter.stablecoin

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter

class PresenterProvider {
    fun providePresenter(presenter: StableCoinTransferPresenter): NotificationDetailsBasePresenter = presenter
}
