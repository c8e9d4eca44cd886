/*
 * Rx consumer that passes each UserTextNotificationEvent it receives to dispatchNotification on
 * the InAppPushCoreImpl it holds.
 */
package com.obdavex.core.components.inAppPush

import com.obdavex.d.p.bindings.UserTextNotificationEvent
import io.reactivex.functions.Consumer

internal class ResultConsumer(private val instance: InAppPushCoreImpl) : Consumer<UserTextNotificationEvent> {
    override fun accept(userTextNotificationEvent: UserTextNotificationEvent) {
        instance.dispatchNotification(userTextNotificationEvent)
    }
}
