/*
 * Carries one queued message's processed text, display time, level and optional action.
 */
package com.obdavex.core.components.inAppPush

data class MessageHolder(
    val message: CharSequence,
    val durationMs: Long,
    val messageType: InAppPushLevel,
    val action: MessageAction?
)
