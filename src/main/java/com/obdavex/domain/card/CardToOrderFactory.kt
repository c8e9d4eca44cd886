/*
 * Builds a CardToOrder from one currency-to-action map entry and a card format, copying the
 * action's allowed flag and reason.
 */
package com.obdavex.domain.card

import com.obdavex.model.accounts.CardFormat
import com.obdavex.model.actions.Action
import com.obdavex.model.currency.Currency
import com.obdavex.model.ordercard.CardToOrder

internal object CardToOrderFactory {
    operator fun invoke(entry: Map.Entry<Currency, Action>, cardFormat: CardFormat): CardToOrder {
        return CardToOrder(entry.key, cardFormat, entry.value.isAllowed, entry.value.reason)
    }
}
