package com.obdavex.notifications

import io.reactivex.Maybe
import kotlin.jvm.functions.Function0

/**
 * Hands the versions refresh of the sync task to the sync loader
 */
internal class SyncCompletionProvider(private val syncTask: NotificationSyncFactoryImpl.SyncTask) : Function0<Maybe<Void>> {
	/**
	 * Every call builds a new awaitVersions chain, so each load reads the stored versions again.
	 */
	override fun invoke(): Maybe<Void> {
		return syncTask.awaitVersions().toMaybe()
	}
}
