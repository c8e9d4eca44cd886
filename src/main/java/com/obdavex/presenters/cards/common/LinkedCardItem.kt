/*
 * Wraps a linked external card for display. Its payment system is resolved once, when the item is
 * built. Title, logo, status color and status caption are derived from the card's status and its
 * confirm action, using a Context, Resources or DateFormatter supplied by the caller.
 */
package com.obdavex.presenters.cards.common

import android.content.Context
import android.content.res.Resources
import app.ui.compat.obtainThemeColor
import app.context.getColorCompat
import app.context.getDrawableCompat
import com.obdavex.R
import com.obdavex.di.datetime.DateFormatter
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.model.checkout.ExternalCardStatus

class LinkedCardItem(val card: ExternalCard) {

    /**
     * The pan is shown as is after the dots; a null pan becomes an empty string.
     */
    private val lastFour: String = card.pan.orEmpty()
    /**
     * A null or unmapped payment system becomes UNKNOWN here.
     */
    private val paymentSystem: CardPaymentSystem = CardPaymentSystem.parse(card.paymentSystem)
    val cardId get() = card.id
    val blackAndWhiteLogoResId: Int get() = paymentSystem.blackAndWhiteLogoResId

    fun getBlackAndWhiteLogo(context: Context) = context.getDrawableCompat(paymentSystem.blackAndWhiteLogoResId)

    /**
     * Confirmed and unknown cards share the theme's secondary text color; only blocked and
     * unconfirmed cards get their own colors.
     */
    fun getStatusColor(context: Context) = card.status.let { status ->
        when (status) {
            ExternalCardStatus.BLOCKED -> context.getColorCompat(R.color.wand_red_dark)
            ExternalCardStatus.UNCONFIRMED -> context.getColorCompat(R.color.wand_orange)
            ExternalCardStatus.CONFIRMED, ExternalCardStatus.UNKNOWN -> context.obtainThemeColor(android.R.attr.textColorSecondary)
        }
    }

    fun getTitle(resources: Resources) =
            "${resources.getString(paymentSystem.titleResId)} •••• $lastFour"

    fun getTitleText(resources: Resources): CharSequence =
            "${resources.getText(paymentSystem.titleResId)} •••• $lastFour"

    fun getStatusCaption(dateFormatter: DateFormatter, resources: Resources) =
            when (card.status) {
                ExternalCardStatus.BLOCKED -> resources.getText(R.string.linked_cards_blocked_item_caption)
                // An unconfirmed card asks for verification only when its confirm action can be
                // used; otherwise it gets the plain unconfirmed caption.
                ExternalCardStatus.UNCONFIRMED -> if (card.actions.confirm.canUse) {
                    resources.getText(R.string.linked_cards_verification_needed_caption)
                } else {
                    resources.getText(R.string.linked_cards_unconfirmed_item_caption)
                }
                // Shows the formatted creation date, or an empty string when createdAt is null.
                ExternalCardStatus.CONFIRMED, ExternalCardStatus.UNKNOWN -> card.createdAt?.let { dateTime ->
                    resources.getString(
                            R.string.linked_cards_confirmed_item_caption_format,
                            dateFormatter.formatDate(dateTime, 0)
                    )
                } ?: ""
            }

    /**
     * Same flag that picks the verification caption for unconfirmed cards.
     */
    val isConfirmable: Boolean get() = card.actions.confirm.canUse
}
