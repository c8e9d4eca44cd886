/*
 * Navigation contract for the card notification presenter: open a card's info screen by id, or
 * finish.
 */
package com.obdavex.presenters.notifications.details.presenter.card

import com.obdavex.presenters.notifications.details.NotificationDetailsNavigator

interface CardNotificationRouter: NotificationDetailsNavigator {
    fun showCardInfo(cardId: String)
    fun finish()
}
