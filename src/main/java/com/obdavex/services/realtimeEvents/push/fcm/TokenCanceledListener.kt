/*
 * Emits absent when the token lookup is cancelled, so observers of the subject still receive a
 * value.
 */
package com.obdavex.services.realtimeEvents.push.fcm

import app.common.util.optional.Optional
import com.google.android.gms.tasks.OnCanceledListener
import io.reactivex.subjects.BehaviorSubject

internal class TokenCanceledListener(private val subject: BehaviorSubject<Optional<String>>) : OnCanceledListener {
    override fun onCanceled() {
        subject.onNext(Optional.absent())
    }
}
