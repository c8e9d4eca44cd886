/*
 * For the "linked_cards_list" action, opens the add-card flow through CardListNavigator, while the
 * base Router is used only for finishing and for the home check in launchMove.
 */
package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import com.obdavex.session.SessionManager
import com.obdavex.core.presentation.router.Router
import com.obdavex.domain.deeplink.hasAction
import com.obdavex.presenters.checkout.cards.CardListNavigator
import javax.inject.Inject

class LinkedCardsDeeplink @Inject constructor(
    private val router: CardListNavigator,
    private val baseRouter: Router,
    userSession: SessionManager
) : ActiveSessionDeeplinkHandler(userSession) {

    override fun handleUri(uri: Uri): Boolean {
        if (!uri.hasAction("linked_cards_list")) return false
        // The add-card call is passed as a lambda so launchMove can start home before it.
        launchMove(baseRouter) { router.navigateToAddCard() }
        return true
    }
}
