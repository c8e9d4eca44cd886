/*
 * Declares card lifecycle events: activation, PIN display, order cancellation, reissue and the
 * card-not-received screen. Every method reports the card currency under card_currency and targets
 * the same four analytics classes. trackCardReissue also reports a CardStatus2 value under status.
 */
package com.obdavex.analytics.tracking

import com.obdavex.analytics.EventParam
import com.obdavex.analytics.TextProvider
import com.obdavex.analytics.TrackEvent
import com.obdavex.analytics.amplitude.AmplitudeAnalytics
import com.obdavex.analytics.appboy.AppboyAnalytics
import com.obdavex.analytics.appcenter.AppCenterAnalytics
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics

interface CardTracker {
    @TrackEvent(
        "card_activate_opened",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    fun openCardActivation(@EventParam("card_currency") cardCurrency: String)

    @TrackEvent(
        "card_show_pin_opened",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    fun openCardShowPin(@EventParam("card_currency") cardCurrency: String)

    @TrackEvent(
        "card_order_cancel",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    /**
     * Reports only the card currency; no order identifier is among the event parameters.
     */
    fun cancelCardOrder(@EventParam("card_currency") cardCurrency: String)

    @TrackEvent(
        "card_reissued",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    /**
     * Sends card_reissued, which is separate from trackCardReissue. That method sends card_reissue
     * with a status, and the two events have different names.
     */
    fun trackCardReissued(@EventParam("card_currency") cardCurrency: String)

    @TrackEvent(
        "card_reissue",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    /**
     * The text of the status argument is either block or unblock, taken from the CardStatus2
     * constants.
     */
    fun trackCardReissue(
        @EventParam("card_currency") cardCurrency: String,
        @EventParam("status") status: CardStatus2
    )

    @TrackEvent(
        "card_not_received_opened",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    fun openCardNotReceived(@EventParam("card_currency") cardCurrency: String)

    /**
     * Implements TextProvider through its constructor property, so each constant supplies its own
     * text. Any new constant needs a text argument.
     */
    enum class CardStatus2(override val text: String) : TextProvider {
        BLOCK("block"),
        UNBLOCK("unblock")
    }
}
