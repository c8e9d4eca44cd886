/*
 * Orders linked card items for the card list. CardListAdapter sorts every incoming collection with
 * the shared instance before passing it to its sectioned base.
 */
package com.obdavex.presenters.checkout.cards.view

import com.obdavex.presenters.cards.common.LinkedCardItem

// Confirmed cards first, then unconfirmed ones, then by creation date and id.
class CardComparator : Comparator<LinkedCardItem> {
    companion object {
        val instance = CardComparator()
    }

    override fun compare(p0: LinkedCardItem, p1: LinkedCardItem): Int {
        // Comparing p1 to p0 reverses the Boolean order, so true sorts first.
        var compare = p1.card.isConfirmed().compareTo(p0.card.isConfirmed())
        if (compare == 0) {
            compare = p1.card.isUnconfirmed().compareTo(p0.card.isUnconfirmed())
        }
        if (compare == 0) {
            // A missing creation date on p0 counts as a tie, so the id decides the order.
            compare = p0.card.createdAt?.compareTo(p1.card.createdAt) ?: 0
        }
        if (compare == 0) {
            compare = p0.card.id.compareTo(p1.card.id)
        }
        return compare
    }
}
