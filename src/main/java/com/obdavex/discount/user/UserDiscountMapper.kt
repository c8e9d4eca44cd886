/*
 * Finds the discount after the user's current one. The current discount is added to the available
 * ones, the list is sorted by amount, and the entry right after the current one becomes the next
 * discount.
 */
package com.obdavex.discount.user

import com.obdavex.model.discount.DiscountInfo
import com.obdavex.model.discount.UserDiscountInfo
import io.reactivex.functions.Function

object UserDiscountMapper : Function<DiscountInfo, UserDiscountInfo> {
    override fun apply(it: DiscountInfo): UserDiscountInfo =
            it.run {
                val currentDiscount = userDiscount
                // If the available discounts already contain the current one, it appears twice,
                // and indexOf picks the first copy.
                val allDiscounts = (availableDiscounts + currentDiscount).sortedWith(DiscountComparator())
                // The next discount is the one that follows the current one in the sorted list
                val nextDiscount = allDiscounts.indexOf(currentDiscount)
                        .let { index ->
                            val newIndex = index + 1
                            // Example: amounts 5, 10, 15 with current 10 give index 1, so next is
                            // 15; with current 15, index 3 is out of range and next is null.
                            if (newIndex in allDiscounts.indices)
                                allDiscounts[newIndex]
                            else
                                null
                        }
                UserDiscountInfo(userDiscount, nextDiscount)
            }

}
