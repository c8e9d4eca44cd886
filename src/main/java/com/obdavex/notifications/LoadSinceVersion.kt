package com.obdavex.notifications

import app.common.util.optional.b_2
import app.common.util.optional.c_2
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class LoadSinceVersion(
    private val syncer: NotificationSyncFactoryImpl.SyncTask
) : Function<b_2<Long>, CompletableSource> {

    /**
     * Requests pages of 50 from offset 0, passing the stored version together with
     * MinLongFallback.
     */
    override fun apply(version: b_2<Long>): Completable =
        syncer.startSync(c_2.a(version, MinLongFallback), false, 50, 0)
}
