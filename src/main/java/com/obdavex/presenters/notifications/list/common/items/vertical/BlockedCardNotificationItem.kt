/*
 * Turns a card-status notification into the icon, title and caption of a notification list row.
 * Every getter branches on the notification's subType, and a BLOCKED notification branches again
 * on its block reason. Each title inserts a card name. That name is looked up by card id in the
 * accounts map each time a title is read, so it reflects the map's contents at read time. Style is
 * tied to a fixed completed status and is computed once; subtitle, amount and secondary text are
 * always absent.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.App
import com.obdavex.R
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.accounts.CardStatusReason
import com.obdavex.model.notifications.BaseCardNotification
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.common.accounts.CardViewModel
import com.obdavex.presenters.merchant.category.NotificationStatus

class BlockedCardNotificationItem(
    override val notification: BaseCardNotification,
    private val onAction: ((Notification) -> Unit)?,
    private val context: Context,
    private val accountsMap: AccountsMap
) : NotificationListItemViewModel {

    /**
     * The lazy delegate defers reading status, which is declared below, until first access, and
     * the resulting style is cached for the item's lifetime.
     */
    override val style by lazy { NotificationListItemStyle.styleFor(status, false) }

    private val notificationId = notification.id
    /**
     * This is fixed to COMPLETED whatever the notification says, so every card row gets the same
     * style.
     */
    private val status: NotificationStatus = NotificationStatus.COMPLETED

    /**
     * Used only for BLOCKED captions. INSUFFICIENT_FUNDS gets the top-up caption and BY_USER its
     * own caption. UNVERIFIED and USER_RESIDENCE_CHANGED share the profile caption, and the other
     * twelve reasons get the generic one. The when has no else, so a new reason constant stops
     * compilation until it is placed in a branch.
     */
    private fun getCaptionResId() = when (notification.reason) {
        CardStatusReason.INSUFFICIENT_FUNDS -> R.string.notification_blocked_card_top_up_caption
        CardStatusReason.BY_USER -> R.string.notification_blocked_card_by_user_caption
        CardStatusReason.UNVERIFIED,
        CardStatusReason.USER_RESIDENCE_CHANGED -> R.string.notification_blocked_card_profile_caption

        CardStatusReason.COMPLIANCE,
        CardStatusReason.POSSIBLE_FRAUD,
        CardStatusReason.FRAUD,
        CardStatusReason.SUPPORT,
        CardStatusReason.PIN_TRIES_EXCEEDED,
        CardStatusReason.CVV_TRIES_EXCEEDED,
        CardStatusReason.EXPIRED,
        CardStatusReason.LOST,
        CardStatusReason.STOLEN,
        CardStatusReason.REPLACED_BY_PLASTIC,
        CardStatusReason.UNKNOWN,
        CardStatusReason.NONE -> R.string.notification_blocked_card_caption
    }

    /**
     * Only COMPLIANCE, POSSIBLE_FRAUD, FRAUD and SUPPORT get the "unavailable" title wording, and
     * all other reasons get the plain blocked wording. Both pass the card name as the single
     * format argument.
     */
    private fun buildTitle(): CharSequence {
        return when (notification.reason) {
            CardStatusReason.COMPLIANCE,
            CardStatusReason.POSSIBLE_FRAUD,
            CardStatusReason.FRAUD,
            CardStatusReason.SUPPORT -> context.getString(
                R.string.notification_blocked_card_title_unavailable_format,
                getCardName()
            )

            CardStatusReason.INSUFFICIENT_FUNDS,
            CardStatusReason.BY_USER,
            CardStatusReason.UNVERIFIED,
            CardStatusReason.USER_RESIDENCE_CHANGED,
            CardStatusReason.PIN_TRIES_EXCEEDED,
            CardStatusReason.CVV_TRIES_EXCEEDED,
            CardStatusReason.EXPIRED,
            CardStatusReason.LOST,
            CardStatusReason.STOLEN,
            CardStatusReason.REPLACED_BY_PLASTIC,
            CardStatusReason.UNKNOWN,
            CardStatusReason.NONE -> context.getString(
                R.string.notification_blocked_card_title_format,
                getCardName()
            )
        }
    }

    // Falls back to an ellipsis when the card can't be resolved
    private fun getCardName(): CharSequence {
        // The card info is rebuilt on every call, so each title read performs fresh lookups in the
        // accounts map.
        return createCardInfo()?.buildTitle(context.resources) ?: "…"
    }

    private fun createCardInfo(): CardViewModel? {
        val cardId = notification.cardId
        // An empty card id returns null before any lookup, which makes the title show the
        // ellipsis.
        if (cardId.isEmpty()) return null

        val card = accountsMap.getCardById(cardId)
        // The accounts are fetched before the card is checked. If the card is missing, the result
        // is null and the accounts are discarded.
        val accounts = accountsMap.getAccountsByCardId(cardId)

        return card?.let { CardViewModel(it, accounts) }
    }

    /**
     * ACTIVATED and UNBLOCKED map to the positive card icon, and BLOCKED and CLOSED to the
     * negative one. The !! turns a null drawable into a NullPointerException.
     */
    override val icon: Drawable get() {
        val resId = when (notification.subType) {
            BaseCardNotification.SubType.ACTIVATED,
            BaseCardNotification.SubType.UNBLOCKED -> R.drawable.wand_ic_notification_card_positive

            BaseCardNotification.SubType.BLOCKED,
            BaseCardNotification.SubType.CLOSED -> R.drawable.wand_ic_notification_card_negative
        }
        return context.getDrawable(resId)!!
    }

    /**
     * Only the BLOCKED title depends on the block reason; the other subtypes use one fixed format
     * each with the card name.
     */
    override val title: CharSequence get() {
        return when (notification.subType) {
            BaseCardNotification.SubType.BLOCKED -> buildTitle()
            BaseCardNotification.SubType.UNBLOCKED -> context.getString(
                R.string.notification_unblocked_card_title_format,
                getCardName()
            )

            BaseCardNotification.SubType.ACTIVATED -> context.getString(
                R.string.notification_activated_card_title_format,
                getCardName()
            )

            BaseCardNotification.SubType.CLOSED -> App.getInstance2().getString(
                R.string.notification_closed_card_title_format,
                getCardName()
            )
        }
    }

    /**
     * getText returns the resource as a CharSequence, so any styling in the string resource is
     * kept.
     */
    override val caption: CharSequence get() {
        return context.getText(
            when (notification.subType) {
                BaseCardNotification.SubType.BLOCKED -> {
                    getCaptionResId()
                }

                BaseCardNotification.SubType.UNBLOCKED -> {
                    R.string.notification_unblocked_card_caption
                }

                BaseCardNotification.SubType.ACTIVATED -> {
                    R.string.notification_activated_card_caption
                }

                BaseCardNotification.SubType.CLOSED -> {
                    R.string.notification_closed_card_caption
                }
            }
        )
    }

    /**
     * This returns the constructor callback unchanged, which may be null.
     */
    override val action: ((Notification) -> Unit)? get() = onAction


    /**
     * Card rows carry no subtitle, amount or secondary text.
     */
    override val subtitle: String? get() = null


    override val amountText: CharSequence? get() = null

    override val secondaryText: CharSequence? get() = null
}
