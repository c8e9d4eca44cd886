/*
 * Contract for keeping discount info synced: cancel, force a refresh, or observe stored values.
 */
package com.obdavex.discount.data

import com.obdavex.model.discount.DiscountInfo
import com.obdavex.utils.Resettable
import io.reactivex.Completable
import io.reactivex.Observable

interface DiscountSyncService : Resettable {

    fun cancel()

    fun refresh(): Completable

    fun observeDiscountInfo(): Observable<DiscountInfo>
}
