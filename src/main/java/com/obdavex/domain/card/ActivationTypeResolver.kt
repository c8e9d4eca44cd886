/*
 * Decides whether activating a card counts as an upgrade or a plain activation by comparing it
 * with the user's other cards.
 */
package com.obdavex.domain.card

import com.obdavex.model.accounts.Card
import com.obdavex.model.accounts.CardActivationType
import io.reactivex.functions.Function

internal class ActivationTypeResolver(
    private val cardId: String
) : Function<List<Card>, CardActivationType> {

    override fun apply(cards: List<Card>): CardActivationType {
        // A card id missing from the list throws, and in the activation flow that fails the
        // activation Single.
        val card = cards.firstOrNull { it.id == cardId } ?: throw IllegalArgumentException("Can't find card with id $cardId")
        // The card itself is included in the lists. For example, a virtual EUR card plus a plastic
        // EUR card gives UPGRADE, while a lone plastic EUR card gives ACTIVATE.
        val isUpgrade = cards.filter { it.isVirtual }.map { it.currency }.contains(card.currency) &&
            cards.filter { it.isPlastic }.map { it.currency }.contains(card.currency)
        return when {
            isUpgrade -> CardActivationType.UPGRADE
            else -> CardActivationType.ACTIVATE
        }
    }
}
