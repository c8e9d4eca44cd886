/*
 * Contract for building the info-screen arguments shown at four points of the auth recovery flow.
 */
package com.obdavex.presenters.authRecovery.info

import com.obdavex.presenters.info.infoView.InfoViewArgs

interface InfoViewProvider {

    fun getPasswordChangeInfo(): InfoViewArgs

    fun getContactSupportInfo(): InfoViewArgs

    fun getAccountBlockedInfo(): InfoViewArgs

    fun getBlockedByMemowordInfo(): InfoViewArgs

}
