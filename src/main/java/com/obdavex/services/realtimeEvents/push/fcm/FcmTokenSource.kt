/*
 * Provides the push token as a stream. Each observeToken call starts a fresh instance-id lookup
 * whose listeners feed a BehaviorSubject, then merges in token events published on the bus.
 * clearToken deletes the instance id.
 */
package com.obdavex.services.realtimeEvents.push.fcm

import app.common.util.optional.Optional
import com.google.firebase.iid.FirebaseInstanceId
import com.obdavex.di.cache.EventBus
import com.obdavex.d.p.di.PushTokenUseCase
import com.obdavex.utils.ErrorLogger
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException

class FcmTokenSource(private val rxBus: EventBus, private val scheduler: Scheduler) : PushTokenUseCase {

    override fun observeToken(): Observable<Optional<String>> {
        val subject = BehaviorSubject.create<Optional<String>>()

        // Success emits the token, while cancel or failure emit absent, so subscribers always get
        // a first value.
        FirebaseInstanceId.getInstance().instanceId.run {
            addOnSuccessListener(TokenSuccessListener(subject))
            addOnCanceledListener(TokenCanceledListener(subject))
            addOnFailureListener(TokenFailureListener(subject))
        }

        // distinctUntilChanged drops an emission equal to the previous one, such as a bus token
        // matching the fetched one.
        return subject.mergeWith(rxBus.observe(FcmTokenEvent::class.java).map(TokenToOptionalMapper))
                .distinctUntilChanged()
                .observeOn(scheduler)
    }

    override fun clearToken() {
        try {
            // A blocking call that can throw IOException; the exception is logged and swallowed.
            FirebaseInstanceId.getInstance().deleteInstanceId()
        } catch (e: IOException) {
            ErrorLogger.logException(e)
        }
    }
}
