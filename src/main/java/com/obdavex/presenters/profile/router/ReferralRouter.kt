/*
 * Declares sharing a referral link, with share_referral_link_message as the default text.
 */
package com.obdavex.presenters.profile.router

import androidx.annotation.StringRes
import com.obdavex.R

interface ReferralRouter {
    fun shareReferralLink(link: String, @StringRes textAffiliateRes: Int = R.string.share_referral_link_message)
}
