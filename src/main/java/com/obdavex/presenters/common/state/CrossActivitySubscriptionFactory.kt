/*
 * Lets callers obtain a CrossActivitySubscription; by default no activity is disabled and each
 * start gets an already-completed disposable.
 */
package com.obdavex.presenters.common.state

import android.app.Activity
import com.obdavex.BaseActivity
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import kotlin.reflect.KClass

interface CrossActivitySubscriptionFactory {
    fun createSubscription(
        disabledActivities: Set<KClass<out Activity>> = emptySet(),
        disposableFunction: (BaseActivity) -> Disposable = { Completable.complete().subscribe() }
    ): CrossActivitySubscription
}
