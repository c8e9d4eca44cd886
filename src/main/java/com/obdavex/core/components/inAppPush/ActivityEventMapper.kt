/*
 * Pulls the activity out of each paused event, so the pause stream carries plain Activity values;
 * a null activity throws.
 */
package com.obdavex.core.components.inAppPush

import android.app.Activity
import com.obdavex.di.activityresult.ActivityEvent
import io.reactivex.functions.Function

internal object ActivityEventMapper : Function<ActivityEvent.ActivityPausedEvent, Activity> {
    override fun apply(t: ActivityEvent.ActivityPausedEvent): Activity {
        return t.activity!!
    }
}
