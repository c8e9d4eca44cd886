/*
 * Orders items by their card's createdAt value, ascending; every compared item must be a
 * LinkedCardItem or the cast throws.
 */
package com.obdavex.presenters.topup.dialog

import com.obdavex.presenters.cards.common.LinkedCardItem
import java.util.Comparator

class CardBalanceComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int =
            compareValues((a as LinkedCardItem).card.createdAt, (b as LinkedCardItem).card.createdAt)
}
