/*
 * Supplies the notification DAO's getMinVersion stream, taken from the store, as a no-argument
 * function.
 */
package com.obdavex.notifications

import app.common.util.optional.Optional
import io.reactivex.Observable
import kotlin.jvm.functions.Function0

internal class LastVersionProvider(private val service: NotificationsStoreImpl) : Function0<Observable<Optional<Long>>> {
	override fun invoke(): Observable<Optional<Long>> {
		return service.notificationDao.getMinVersion()
	}
}
