/*
 * An RxJava action that logs a fixed debug message under NotificationsStoreImpl's tag each time it
 * runs.
 */
package com.obdavex.notifications

import com.obdavex.utils.AppLogger
import io.reactivex.functions.Action

internal object RefreshLogAction : Action {
	override fun run() {
		AppLogger.debug(NotificationsStoreImpl.getTag(), "notifications refreshed")
	}
}
