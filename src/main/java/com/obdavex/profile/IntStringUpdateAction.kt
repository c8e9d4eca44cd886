/*
 * Rx Action that, when run, passes the captured count and label to updatePhone inside
 * updateProfileFor.
 */
package com.obdavex.profile

import io.reactivex.functions.Action

internal class IntStringUpdateAction(
    private val profile: ProfileServiceImpl,
    private val count: Int,
    private val label: String
) : Action {

    override fun run() {
        profile.updateProfileFor {
            it.updatePhone(count, label)
        }
    }
}
