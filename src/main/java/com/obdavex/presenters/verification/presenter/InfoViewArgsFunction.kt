/*
 * Function object that returns the given factory's default info view args.
 * VERIFICATION_SERVICE_STATE uses it as its args function.
 */
package com.obdavex.presenters.verification.presenter

import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.verification.presenter.infoargs.VerificationContextInfoArgsFactory

internal object InfoViewArgsFunction : (VerificationContextInfoArgsFactory) -> InfoViewArgs {

    override fun invoke(it: VerificationContextInfoArgsFactory): InfoViewArgs {
        return it.createDefaultArgs()
    }
}
