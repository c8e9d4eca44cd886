/*
 * View calls for the referral section: a loading toggle and showing a link string.
 */
package com.obdavex.presenters.bonus.details

import com.obdavex.core.presentation.presenter.BaseView

interface ReferralDetailsContract {
    interface View : BaseView {
        fun setReferralLoading(progress: Boolean)

        fun showReferralLink(link: String)
    }
}
