/*
 * Turns the sync service's discount-info stream into the user's current discount paired with the
 * next one, mapping each emission through UserDiscountMapper.
 */
package com.obdavex.discount.user

import com.obdavex.discount.data.DiscountSyncService
import com.obdavex.model.discount.UserDiscountInfo
import io.reactivex.Observable

class DefaultUserDiscountSource(
        private val discountService: DiscountSyncService
) : UserDiscountSource {

    override fun observeUserDiscounts(): Observable<UserDiscountInfo> =
            discountService.observeDiscountInfo()
                    .map(UserDiscountMapper)
}
