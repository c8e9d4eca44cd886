/*
 * Function object that ignores the factory and always returns null. It is the default args
 * function of VerificationContext, so contexts using it supply no info args.
 */
package com.obdavex.presenters.verification.presenter

import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.verification.presenter.infoargs.VerificationContextInfoArgsFactory

internal object NoOpInfoArgsFunction : (VerificationContextInfoArgsFactory) -> InfoViewArgs? {

    override fun invoke(it: VerificationContextInfoArgsFactory): InfoViewArgs? {
        return null
    }
}
