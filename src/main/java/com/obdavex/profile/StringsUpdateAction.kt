/*
 * Rx Action that, when run, passes the captured key and nullable value to updateLocation inside
 * updateProfileFor.
 */
package com.obdavex.profile

import io.reactivex.functions.Action

internal class StringsUpdateAction(
    private val profile: ProfileServiceImpl,
    private val key: String,
    private val value: String?
) : Action {

    override fun run() {
        profile.updateProfileFor {
            it.updateLocation(key, value)
        }
    }
}
