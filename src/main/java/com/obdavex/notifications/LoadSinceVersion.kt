/*
 * Turns an optional stored version into a sync Completable, substituting MinLongFallback() when
 * the version is absent and passing the fixed arguments false, 50 and 0 to startSync.
 */
package com.obdavex.notifications

import app.common.util.optional.Optional
import app.common.util.optional.orElse
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class LoadSinceVersion(
    private val syncer: NotificationSyncFactoryImpl.SyncTask
) : Function<Optional<Long>, CompletableSource> {

    override fun apply(version: Optional<Long>): Completable =
        syncer.startSync(version.orElse(MinLongFallback()), false, 50, 0)
}
