/*
 * Contract for fetching the current discount info as a single async result.
 */
package com.obdavex.discount.data

import com.obdavex.model.discount.DiscountInfo
import io.reactivex.Single

interface DiscountDataSource {
    fun getDiscountInfo(): Single<DiscountInfo>
}
