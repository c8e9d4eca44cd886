/*
 * Copies the info screen args with hideActionButton set to true and every other field unchanged.
 * ChangePasswordFlowBehaviour uses it as its info transform.
 */
package com.obdavex.presenters.authRecovery.state

import com.obdavex.presenters.info.infoView.InfoViewArgs

internal object ResetInfoViewFunction : (InfoViewArgs) -> InfoViewArgs {
    override fun invoke(args: InfoViewArgs): InfoViewArgs {
        return args.copy(
                hideActionButton = true
        )
    }
}
