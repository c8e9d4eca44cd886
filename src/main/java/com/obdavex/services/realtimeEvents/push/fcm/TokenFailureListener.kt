/*
 * Emits absent when the token lookup fails. The exception is dropped here, not logged.
 */
package com.obdavex.services.realtimeEvents.push.fcm

import app.common.util.optional.Optional
import com.google.android.gms.tasks.OnFailureListener
import io.reactivex.subjects.BehaviorSubject

internal class TokenFailureListener(private val subject: BehaviorSubject<Optional<String>>) : OnFailureListener {
    override fun onFailure(error: Exception) {
        subject.onNext(Optional.absent())
    }
}
