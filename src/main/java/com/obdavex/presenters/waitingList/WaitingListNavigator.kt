/*
 * Navigation the waiting-list screen uses: close it, show info or details, or share a referral
 * link.
 */
package com.obdavex.presenters.waitingList

interface WaitingListNavigator {
    fun closeScreen()

    fun openInfoScreen(programType: String?)

    fun shareReferralLink(
        description: String,
        requestCode: Int
    )

    fun openDetailsScreen(version: String?)
}
