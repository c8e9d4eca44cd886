package com.obdavex.notifications

import app.common.util.optional.b_2
import app.common.util.optional.c_2
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class VersionSyncFunction(private val syncTask: NotificationSyncFactoryImpl.SyncTask) : Function<b_2<Long>, CompletableSource> {
	override fun apply(fromOptional: b_2<Long>): Completable {
		val versionFrom: Long = c_2.a(fromOptional, MinLongSupplier)
		// The version goes in as the versionTo argument. An empty store yields Long.MIN_VALUE,
		// which makes both bounds null for the first 50-item page.
		return syncTask.startSync(versionFrom, versionFromNewest = true, limit = 50, offset = 0)
	}
}
