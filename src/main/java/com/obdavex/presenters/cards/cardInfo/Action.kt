/*
 * Wraps a card action with a callback, exposing whether the action is allowed.
 */
package com.obdavex.presenters.cards.cardInfo

data class Action(val cardAction: com.obdavex.domain.card.CardAction,
                  private val op: () -> Unit) : () -> Unit {

    val isCardUsable: Boolean
        get() = cardAction.allowed

    override fun invoke() {
        op()
    }

}
