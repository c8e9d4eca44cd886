/*
 * Rx Action that, when run, has ProfileServiceImpl apply ClearProfileDirty through
 * updateProfileFor.
 */
package com.obdavex.profile

import io.reactivex.functions.Action

internal class ClearProfileDirtyAction(private val profile: ProfileServiceImpl) : Action {

    override fun run() {
        profile.updateProfileFor(ClearProfileDirty)
    }
}
