package com.obdavex.presenters.cards.cardInfo.view

/**
 * The card screen's confirmations: blocking the card and unblocking it, each asked before the
 * presenter runs it.
 */
interface CardInfoDialogFactory {

    fun showBlockDialog()

    fun showUnblockDialog()
}
