/*
 * Fetches discount info from the API on the network scheduler and maps the response into the
 * domain DiscountInfo.
 */
package com.obdavex.discount.data

import com.obdavex.model.discount.DiscountInfo
import com.obdavex.services.discount.api.DiscountApi
import com.obdavex.services.discount.api.model.DiscountMapper
import io.reactivex.Scheduler
import io.reactivex.Single

internal class DiscountRepository(
        private val api: DiscountApi,
        private val network: Scheduler,
        private val mapper: DiscountMapper): DiscountDataSource {

    /**
     * Subscription runs on the network scheduler, and each emitted response goes through the
     * mapper.
     */
    override fun getDiscountInfo(): Single<DiscountInfo> =
            api.getDiscountInfo()
                    .subscribeOn(network)
                    .map(mapper::toDiscountInfo)
}
