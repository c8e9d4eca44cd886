/*
 * Presenter calls for the referral screen: one invite-click handler.
 */
package com.obdavex.presenters.bonus.details

import com.obdavex.core.presentation.presenter.Presenter

interface ReferralDetailsActions : Presenter {
    fun onInviteClicked()
}
