/*
 * Wraps the event token after nullIfEmpty; a null result becomes absent through fromNullable.
 */
package com.obdavex.services.realtimeEvents.push.fcm

import app.common.util.optional.Optional
import com.obdavex.utils.nullIfEmpty
import io.reactivex.functions.Function

internal object TokenToOptionalMapper : Function<FcmTokenEvent, Optional<String>> {

    override fun apply(tokenEvent: FcmTokenEvent): Optional<String> = Optional.fromNullable(tokenEvent.token.nullIfEmpty())
}
