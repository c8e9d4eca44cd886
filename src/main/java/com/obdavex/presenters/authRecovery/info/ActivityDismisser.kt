/*
 * Function object that takes an activity and starts the in-app push jump that the activity's
 * jumper builds.
 */
package com.obdavex.presenters.authRecovery.info

import com.obdavex.BaseActivity

internal object ActivityDismisser : (BaseActivity) -> Unit {
    override fun invoke(activity: BaseActivity) {
        with(activity.jumper) {
            toInAppPushJump().start()
        }
    }
}
