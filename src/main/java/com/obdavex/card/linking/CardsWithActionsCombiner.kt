/*
 * Applies the global external-card actions to each emitted card list. When the global confirm
 * action is unusable, every card is copied with its own confirm action disabled and its status
 * adjusted; otherwise each card is returned unchanged.
 */
package com.obdavex.card.linking

import com.obdavex.model.actions.Action
import com.obdavex.model.actions.ExternalCardsActions
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.model.checkout.ExternalCardStatus
import io.reactivex.functions.BiFunction

object CardsWithActionsCombiner : BiFunction<ExternalCardsActions, List<ExternalCard>, List<ExternalCard>> {

    override fun apply(actions: ExternalCardsActions, cards: List<ExternalCard>): List<ExternalCard> =
            cards.map {
                // When card confirmation is unavailable, disable it and show unconfirmed cards as confirmed
                if (!actions.isConfirmCardUsable) {

                    val updatedActions = it.actions.copy(confirm = Action(false))

                    // Only UNCONFIRMED changes, becoming CONFIRMED; a BLOCKED card just loses its
                    // confirm action. The when covers all four statuses, so a new status value
                    // must be mapped here.
                    val updatedStatus = when (it.status) {
                        ExternalCardStatus.BLOCKED -> ExternalCardStatus.BLOCKED
                        ExternalCardStatus.CONFIRMED, ExternalCardStatus.UNCONFIRMED -> ExternalCardStatus.CONFIRMED
                        ExternalCardStatus.UNKNOWN -> ExternalCardStatus.UNKNOWN
                    }
                    it.copy(actions = updatedActions, status = updatedStatus)
                } else it
            }
}
