/*
 * Adapts an FCM RemoteMessage to PushMessage, reading the category and extras from its data map.
 */
package com.obdavex.services.realtimeEvents.push.fcm

import com.google.firebase.messaging.RemoteMessage
import com.obdavex.realtime.PushMessage
import com.obdavex.utils.nullIfEmpty

data class RemoteMessagePushMessage(val remoteMessage: RemoteMessage): PushMessage {

    /**
     * A missing message id becomes an empty string.
     */
    override fun getId(): String = remoteMessage.messageId ?: ""

    /**
     * Read once at construction; this works because remoteMessage is already assigned when
     * getExtra runs.
     */
    private val pushType: String? = getExtra("push_type")
    override val category: String?
        get() = pushType

    override fun getMessage(): String? {
            // An empty "text" extra counts as missing, so the notification body is used instead,
            // and that body may be null.
            var messageText = getExtra("text").nullIfEmpty()
            return if (messageText.isNullOrEmpty()) {
                messageText = remoteMessage.notification?.body
                messageText
            } else {
                messageText
            }
        }

    override val data: Map<String, String>
        get() = remoteMessage.data

    override fun contains(key: String) = remoteMessage.data?.containsKey(key) ?: false

    override fun getExtra(key: String) = remoteMessage.data?.let {
        it[key]
    }
}
