package com.obdavex.d.unlock

import android.app.Activity
import com.obdavex.BaseActivity
import com.obdavex.model.unlock.LockMethod
import com.obdavex.presenters.unlock.UnlockArgs

/**
 * Opens the combined unlock screen through the activity's jumper; unlocking there stops the
 * count down.
 */
class LockRouterImpl : LockRouter {

    override fun routeToUnlock(activity: Activity, method: LockMethod) {
        (activity as? BaseActivity)?.jumper
                ?.toCombinedUnlock()
                ?.withArgs(UnlockArgs(DisableOption.STOP_LOCK_COUNT_DOWN, method))
                ?.start()
    }
}
