package com.obdavex.notifications

import io.reactivex.g_2
import kotlin.jvm.functions.Function0

/**
 * Hands the versions refresh of the sync task to the sync loader
 */
internal class SyncCompletionProvider(private val syncTask: NotificationSyncFactoryImpl.SyncTask) : Function0<g_2<Void>> {
	/**
	 * Every call builds a new awaitVersions chain, so each load reads the stored versions again.
	 */
	override fun invoke(): g_2<Void> {
		return syncTask.awaitVersions().f()
	}
}
