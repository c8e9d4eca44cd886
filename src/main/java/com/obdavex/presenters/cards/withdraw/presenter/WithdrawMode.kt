/*
 * Withdraw direction; FROM_CARD leads to release, TO_CARD to reserve.
 */
package com.obdavex.presenters.cards.withdraw.presenter

enum class WithdrawMode {
    FROM_CARD, TO_CARD
}
