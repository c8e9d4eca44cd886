/*
 * Returns the given affiliate bonus presenter unchanged, typed as the shared
 * NotificationDetailsBasePresenter.
 */
package com.obdavex.presenters.notifications.details.presenter.affiliatebonus

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter

class AffiliateBonusPresenterProvider {

    fun asView(presenter: AffiliateBonusDetailsPresenter): NotificationDetailsBasePresenter {
        return presenter
    }
}
