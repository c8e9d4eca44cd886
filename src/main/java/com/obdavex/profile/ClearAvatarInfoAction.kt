/*
 * Rx Action that, when run, has ProfileServiceImpl apply ClearAvatarInfo through updateProfileFor.
 */
package com.obdavex.profile

import io.reactivex.functions.Action

internal class ClearAvatarInfoAction(private val profile: ProfileServiceImpl) : Action {

    override fun run() {
        profile.updateProfileFor(ClearAvatarInfo)
    }
}
