/*
 * Exposes the referral bonus presenter as the shared notification details presenter type,
 * returning the same instance.
 */
package com.obdavex.presenters.notifications.details.presenter.referralbonus

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter

class ReferralBonusDetailsModule {

    fun providePresenter(presenter: ReferralBonusDetailsPresenter): NotificationDetailsBasePresenter {
        return presenter
    }
}
