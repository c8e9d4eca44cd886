/*
 * Supplies info screen arguments for each verification state: blocked, in progress, fraud,
 * verified and exceeded attempts.
 */
package com.obdavex.presenters.verification.info

import com.obdavex.presenters.info.infoView.InfoViewArgs

interface VerificationInfoProvider {

    fun blockedInfo(): InfoViewArgs

    fun inProgressInfo(): InfoViewArgs

    fun fraudInfo(): InfoViewArgs

    fun verifiedInfo(): InfoViewArgs

    fun exceededAttemptsInfo(): InfoViewArgs

}
