/*
 * Stores the mapped form of a card action in a shared map sorted by info item, so the putter can
 * be passed around as a plain two-argument function.
 */
package com.obdavex.presenters.cards.cardInfo.view

import com.obdavex.presenters.cards.cardInfo.CardAction
import com.obdavex.presenters.cards.cardInfo.view.CardInfoFragment.CardInfoItem
import java.util.TreeMap

class CardInfoActionPutter(private val items: TreeMap<CardInfoItem, Any>) :
    (CardInfoItem, CardAction) -> Unit {

    override fun invoke(item: CardInfoItem, action: CardAction) {
        // Replaces any value already stored for this item.
        items[item] = CardActionMapper.INSTANCE(action)
    }
}
