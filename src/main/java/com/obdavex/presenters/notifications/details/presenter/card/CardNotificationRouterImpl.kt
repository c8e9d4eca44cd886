/*
 * Card notification navigation that hands Router members to router and
 * NotificationDetailsNavigator members to commonRouter.
 */
package com.obdavex.presenters.notifications.details.presenter.card

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.cards.cardInfo.presenter.CardInfoArgs
import com.obdavex.presenters.notifications.details.NotificationDetailsNavigator

class CardNotificationRouterImpl(
    private val router: Router,
    private val commonRouter: NotificationDetailsNavigator
) : Router by router, CardNotificationRouter, NotificationDetailsNavigator by commonRouter {

    override fun showCardInfo(cardId: String) {
        // finish() runs first, and then the card info screen is started with the id wrapped in
        // CardInfoArgs.
        finish()
        jumper.toCardInfo().withArgs(CardInfoArgs(cardId = cardId)).start()
    }
}
