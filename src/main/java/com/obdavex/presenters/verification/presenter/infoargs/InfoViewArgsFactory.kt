/*
 * Declares builders of InfoViewArgs from status and substatus codes, a failed-documents flag, or
 * both, plus a default screen and a no-info screen.
 */
package com.obdavex.presenters.verification.presenter.infoargs

import com.obdavex.presenters.info.infoView.InfoViewArgs

interface InfoViewArgsFactory {
    fun getInfoForCodes(status: Int, substatus: Int): InfoViewArgs
    fun getInfoForFlag(hasFailedDocs: Boolean): InfoViewArgs
    fun getInfoForFlagAndCodes(
        hasFailedDocs: Boolean,
        status: Int,
        substatus: Int,
    ): InfoViewArgs

    fun getDefaultInfo(): InfoViewArgs

    fun getNoInfo(): InfoViewArgs
}
