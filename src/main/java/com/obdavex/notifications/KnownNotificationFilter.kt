/*
 * A predicate that accepts any notification whose class type is not UNKNOWN; invoke delegates to
 * isKnown.
 */
package com.obdavex.notifications

import com.obdavex.model.notifications.Notification
import com.obdavex.model.notifications.NotificationClassType
import kotlin.jvm.functions.Function1

internal object KnownNotificationFilter : Function1<Notification, Boolean> {
	override fun invoke(notification: Notification): Boolean {
		return this.isKnown(notification)
	}

	private fun isKnown(container: Notification): Boolean {
		// Identity comparison gives the same answer as != here, because each enum constant is a
		// single instance.
		return container.classType !== NotificationClassType.UNKNOWN
	}
}
