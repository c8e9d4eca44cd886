/*
 * Pulls the activity out of each resumed event, so the resume stream carries plain Activity
 * values; a null activity throws.
 */
package com.obdavex.core.components.inAppPush

import android.app.Activity
import com.obdavex.di.activityresult.ActivityEvent
import io.reactivex.functions.Function

internal object ActivityMapper : Function<ActivityEvent.ActivityResumedEvent, Activity> {
    override fun apply(t: ActivityEvent.ActivityResumedEvent): Activity {
        return t.activity!!
    }
}
