/*
 * Contract for a stream of the user's current discount together with the next one.
 */
package com.obdavex.discount.user

import com.obdavex.model.discount.UserDiscountInfo
import io.reactivex.Observable

interface UserDiscountSource {

    fun observeUserDiscounts(): Observable<UserDiscountInfo>

}
