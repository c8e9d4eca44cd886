/*
 * Verification contexts, each holding a function that maps the info-args factory to info view
 * args. Only VERIFICATION_SERVICE_STATE returns default args, and the others return null.
 */
package com.obdavex.presenters.verification.presenter

import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.verification.presenter.infoargs.VerificationContextInfoArgsFactory

enum class VerificationContext(
        val verificationInfoArgsFunction: (VerificationContextInfoArgsFactory) -> InfoViewArgs? = NoOpInfoArgsFunction) {

    GENERAL,
    FULL,
    VERIFICATION_SERVICE_STATE(InfoViewArgsFunction),
}
