package com.obdavex.presenters.cards.cardDetails

import com.obdavex.domain.card.CardAction

/**
 * Card action together with the operation that runs it. isEnabled tells whether the action is allowed.
 */
data class CardActionItem(val cardAction : CardAction,
                          val op : () -> Unit) : () -> Unit {
    val isEnabled: Boolean
        get() = cardAction.allowed

    /**
     * Runs op without checking isEnabled; callers decide whether a disabled action may run.
     */
    override operator fun invoke() {
        op()
    }

    override fun toString(): String = "Action(cardAction=$cardAction, op=$op)"
}
