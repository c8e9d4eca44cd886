/*
 * Orders card info items by enum ordinal, which is the order their constants are declared in.
 */
package com.obdavex.presenters.cards.cardInfo.view

import com.obdavex.presenters.cards.cardInfo.view.CardInfoFragment.CardInfoItem

object CardInfoItemComparator : Comparator<CardInfoItem> {
    override fun compare(o1: CardInfoItem, o2: CardInfoItem): Int {
        return o1.ordinal.compareTo(o2.ordinal)
    }
}
