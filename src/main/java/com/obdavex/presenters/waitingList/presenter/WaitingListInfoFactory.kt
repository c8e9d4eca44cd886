/*
 * Builds info-screen arguments for the ready and pending states of a waiting list, each from an
 * optional country code.
 */
package com.obdavex.presenters.waitingList.presenter

import com.obdavex.presenters.info.infoView.InfoViewArgs

interface WaitingListInfoFactory {
    fun createReadyInfoView(countryCode: String?): InfoViewArgs
    fun createPendingInfoView(countryCode: String?): InfoViewArgs
}
