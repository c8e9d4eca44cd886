/*
 * Turns a card action into a SettingItemValue carrying its isEnabled flag and the action itself.
 * It has no state.
 */
package com.obdavex.presenters.cards.cardDetails.view

import com.obdavex.presenters.cards.cardDetails.CardActionItem
import com.obdavex.presenters.settings.value.SettingItemValue

internal object ItemValueMapper : Function1<CardActionItem, SettingItemValue> {

    override fun invoke(cardAction: CardActionItem): SettingItemValue {
        return SettingItemValue(cardAction.isEnabled, cardAction)
    }
}
