/*
 * Emits the token from a successful instance-id lookup into the subject that FcmTokenSource merges
 * and returns to observers.
 */
package com.obdavex.services.realtimeEvents.push.fcm

import app.common.util.optional.Optional
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.InstanceIdResult
import io.reactivex.subjects.BehaviorSubject

internal class TokenSuccessListener(private val subject: BehaviorSubject<Optional<String>>) : OnSuccessListener<InstanceIdResult> {

    override fun onSuccess(result: InstanceIdResult) {
        subject.onNext(Optional.of(result.token))
    }
}
