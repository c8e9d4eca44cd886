/*
 * Declares how verification info screen arguments are built: a default screen, and a per-state
 * screen whose null result means no context info applies.
 */
package com.obdavex.presenters.verification.presenter.infoargs

import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.verification.presenter.VerificationContext

interface VerificationContextInfoArgsFactory {

    fun createDefaultArgs(): InfoViewArgs
    fun createArgs(
            verificationInfo: ExtendedVerificationInfo,
            verificationContext: VerificationContext,
    ): InfoViewArgs?

    fun isAnyVerificationContextInfo(
            verificationInfo: ExtendedVerificationInfo,
            verificationContext: VerificationContext,
    ): Boolean {
        // Builds the full arguments only to test them for null, so this costs a whole createArgs
        // call.
        val infoArgs = createArgs(verificationInfo, verificationContext)
        return infoArgs != null
    }

}
