/*
 * Passes only activity-started events whose activity is a BaseActivity, so the later cast to
 * BaseActivity matches the filtered type.
 */
package com.obdavex.core.observers

import com.obdavex.BaseActivity
import com.obdavex.di.activityresult.ActivityEvent
import io.reactivex.functions.Predicate

internal object ActivityEventPredicate : Predicate<ActivityEvent.ActivityStartedEvent> {
    override fun test(it: ActivityEvent.ActivityStartedEvent): Boolean {
        return it.activity is BaseActivity
    }
}
