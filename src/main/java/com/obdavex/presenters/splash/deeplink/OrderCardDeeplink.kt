/*
 * Opens the order-card flow for the "order-card" action. It preselects a card category when the
 * link gives both a card type and a currency. Each time the action matches, it records a
 * deeplink-sourced open with the tracker.
 */
package com.obdavex.presenters.splash.deeplink

import android.net.Uri
import com.obdavex.analytics.tracking.OrderCardTracker
import com.obdavex.session.SessionManager
import com.obdavex.core.presentation.router.Router
import com.obdavex.domain.deeplink.hasAction
import com.obdavex.model.currency.Currency
import com.obdavex.model.ordercard.CardCategory
import com.obdavex.presenters.orderCard.presenter.OrderCardFlowArgs
import com.obdavex.services.accounts.api.model.CardFormatApiModel
import com.obdavex.services.accounts.api.model.CardFormatMapper
import java.util.Locale
import javax.inject.Inject

class OrderCardDeeplink @Inject constructor(
    private val router: Router,
    private val cardFormatMapper: CardFormatMapper,
    private val orderCardTracker: OrderCardTracker,
    userSession: SessionManager
) : ActiveSessionDeeplinkHandler(userSession) {

    override fun handleUri(uri: Uri): Boolean {
        if (!uri.hasAction("order-card")) { return false }

        val orderCardFormatType = uri.getQueryParameter("type")?.let { CardFormatApiModel.parseType(it) }
        // Uppercased with Locale.ROOT so the result does not depend on the device language; for
        // example "eur" becomes "EUR" before it reaches Currency.fromCode.
        val orderCardCurrency = uri.getQueryParameter("currency")?.toUpperCase(Locale.ROOT)
        // If either value is null, category stays null and the flow opens with nothing
        // preselected, but the tracker call and navigation still happen.
        val category: CardCategory? = if (orderCardFormatType != null && orderCardCurrency != null) {
            CardCategory.create(Currency.fromCode(orderCardCurrency), cardFormatMapper.toCardFormat(orderCardFormatType)!!)
        } else null

        orderCardTracker.trackOrderCardOpen(OrderCardTracker.OrderCardSource.DEEPLINK)

        val jump = router.jumper.toOrderCard().withArgs(OrderCardFlowArgs(preselectedCard = category))
        launchJump(router, jump)
        return true
    }
}
