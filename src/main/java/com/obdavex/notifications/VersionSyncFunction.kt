/*
 * Starts the first page sync from a stored version. An absent version becomes Long.MIN_VALUE,
 * which syncPage treats as no bound, and a page of 50 from offset 0 is requested with
 * versionFromNewest set.
 */
package com.obdavex.notifications

import app.common.util.optional.Optional
import app.common.util.optional.orElse
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class VersionSyncFunction(private val syncTask: NotificationSyncFactoryImpl.SyncTask) : Function<Optional<Long>, CompletableSource> {
	override fun apply(fromOptional: Optional<Long>): Completable {
		val versionFrom: Long = fromOptional.orElse(MinLongSupplier())
		// For example, a present 120 leads to a fetch of (null, 120, 50, 0).
		return syncTask.startSync(versionFrom, versionFromNewest = true, limit = 50, offset = 0)
	}
}
