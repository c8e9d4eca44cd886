package com.obdavex.notifications

import app.common.util.optional.b_2
import io.reactivex.Observable
import kotlin.jvm.functions.Function0

/**
 * Returns the DAO's maxVersion stream, not minVersion.
 */
internal class FirstVersionProvider(private val service: NotificationsStoreImpl) : Function0<Observable<b_2<Long>>> {
	override fun invoke(): Observable<b_2<Long>> {
		return service.notificationDao.maxVersion
	}
}
