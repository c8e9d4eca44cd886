/*
 * The contract for building the notification Freshener from a page source, min and max version
 * streams, a save action and a logging flag.
 */
package com.obdavex.notifications

import app.common.util.optional.Optional
import com.obdavex.model.notifications.Notification
import com.obdavex.services.common.sync.Freshener
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

interface NotificationSyncFactory {

	/**
	 * The page source takes versionFrom, versionTo, page size and offset in that order, and either
	 * version may be null.
	 */
	fun createSync(nextPageSource: Function4<Long?, Long?, Int, Int, Single<List<Notification>>>,
				   minVersion: Function0<Observable<Optional<Long>>>,
				   maxVersion: Function0<Observable<Optional<Long>>>,
				   save: Function1<List<Notification>, Unit>,
				   logEvents: Boolean): Freshener

	companion object

}
