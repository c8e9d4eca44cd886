package com.garnodor.wand.toolbar

import android.app.Activity
import com.obdavex.utils.ActivityLifecycleAdapter

/**
 * Applies the toolbar title workarounds to every started activity.
 */
internal class ToolbarLifecycleCallbacks : ActivityLifecycleAdapter() {

    /**
     * Runs on every start, but applyToActivity handles each activity only once.
     */
    override fun onActivityStarted(activity: Activity) {
        ToolbarTextUtils.applyToActivity(activity)
    }
}
