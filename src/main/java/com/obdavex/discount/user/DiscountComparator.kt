/*
 * Orders any Discount subtype by ascending amount; equal amounts compare as equal.
 */
package com.obdavex.discount.user

import com.obdavex.model.discount.Discount

class DiscountComparator<T : Discount> : Comparator<T> {
    override fun compare(o: T, o1: T) = compareValues(o.amount, o1.amount)
}
