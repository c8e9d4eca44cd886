/*
 * Orders DetailsAction entries by their enum declaration order, so sorted collections list actions
 * as the enum declares them.
 */
package com.obdavex.presenters.cards.cardDetails.view

import com.obdavex.presenters.cards.cardDetails.view.CardDetailsFragment.DetailsAction

internal object ActionItemComparator : Comparator<DetailsAction> {

    override fun compare(
        firstItem: DetailsAction,
        secondItem: DetailsAction
    ): Int = firstItem.ordinal.compareTo(secondItem.ordinal)
}
