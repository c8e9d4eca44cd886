/*
 * Router contract adding a rewards destination to referral navigation.
 */
package com.obdavex.presenters.cryptobackInfo

import com.obdavex.presenters.profile.router.ReferralRouter

interface CryptobackInfoRouter : ReferralRouter {

    fun openRewards()
}
