/*
 * Rx Action that, when run, has ProfileServiceImpl apply MarkProfileDirty through
 * updateProfileFor.
 */
package com.obdavex.profile

import io.reactivex.functions.Action

internal class MarkProfileDirtyAction(private val profile: ProfileServiceImpl) : Action {

    override fun run() {
        profile.updateProfileFor(MarkProfileDirty)
    }
}
