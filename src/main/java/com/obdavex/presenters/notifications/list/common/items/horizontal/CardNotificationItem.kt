/*
 * Turns a card state notification (activated, unblocked, blocked or closed) into the horizontal
 * card model, with no amount lines. The subtype picks the icon, the title format and the caption.
 * For blocked cards, the block reason also selects the title and caption variants. Titles embed a
 * card name, which is resolved from the accounts map by the card id. Status is fixed at completed,
 * so the description is always the caption text.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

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

class CardNotificationItem(
        override val notification: BaseCardNotification,
        private val onClick: ((Notification) -> Unit)?,
        private val context: Context,
        private val accountsMap: AccountsMap
) : NotificationCardItemViewModel {

    override val action: ((Notification) -> Unit)?
        get() = onClick

    /**
     * Because this is constant, style is always the completed variant and description never
     * reaches the status-name branch.
     */
    private val status = NotificationStatus.COMPLETED
    override val style: NotificationCardItemStyle by lazy { NotificationCardItemStyle.styleFor(status, false) }
    private val subtitle = notification.details

    override val id: String? = null

    override val sourceAmountText: CharSequence? = null

    override val targetAmountText: CharSequence? = null

    override val icon: Drawable
        get() {
            // Activated and unblocked get the positive icon, and blocked and closed get the
            // negative one. The when has no else, so every new subtype must be mapped here before
            // it compiles.
            val resource = when (notification.subType) {
                BaseCardNotification.SubType.ACTIVATED, BaseCardNotification.SubType.UNBLOCKED -> R.drawable.wand_ic_notification_card_positive
                BaseCardNotification.SubType.BLOCKED, BaseCardNotification.SubType.CLOSED -> R.drawable.wand_ic_notification_card_negative
            }
            // !! throws if the drawable resolves to null.
            return context.getDrawable(resource)!!
        }

    override val title: CharSequence
        get() {
            return when (notification.subType) {
                BaseCardNotification.SubType.BLOCKED -> getTitleText()
                BaseCardNotification.SubType.UNBLOCKED -> context.getString(R.string.notification_unblocked_card_title_format, getCardName())
                BaseCardNotification.SubType.ACTIVATED -> context.getString(R.string.notification_activated_card_title_format, getCardName())
                // Reads the string through the App rather than the passed context.
                BaseCardNotification.SubType.CLOSED -> App.getInstance2().getString(R.string.notification_closed_card_title_format, getCardName())
            }
        }

    /**
     * This is reached only for blocked cards. Ordinary reasons use the blocked title, while
     * possible fraud, fraud, support and compliance use the unavailable variant. Like every when
     * over reasons here it has no else, so each new reason must be placed explicitly.
     */
    private fun getTitleText(): CharSequence =
            when (notification.reason) {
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
                CardStatusReason.NONE
                -> context.getString(R.string.notification_blocked_card_title_format, getCardName())

                CardStatusReason.POSSIBLE_FRAUD,
                CardStatusReason.FRAUD,
                CardStatusReason.SUPPORT,
                CardStatusReason.COMPLIANCE
                -> context.getString(R.string.notification_blocked_card_title_unavailable_format, getCardName())
            }

    // Falls back to an ellipsis when the card can't be resolved
    private fun getCardName(): CharSequence = getAccountInfo()?.buildTitle(context.resources) ?: "…"

    /**
     * This returns null without any map lookups when the card id is empty. It also returns null
     * when the map holds no card for the id. Otherwise it pairs the card with the accounts found
     * for the same id.
     */
    private fun getAccountInfo(): CardViewModel? {
        val cardId = notification.cardId
        if (cardId.isEmpty()) return null

        val card = accountsMap.getCardById(cardId)
        val accounts = accountsMap.getAccountsByCardId(cardId)

        return if (card != null)
            CardViewModel(card, accounts)
        else null
    }

    override val description: CharSequence
        get() {
            return when (status) {
                // With status fixed at completed, this branch is the one always taken.
                NotificationStatus.COMPLETED -> getCaptionText()
                else -> context.getText(status.statusNameResId)
            }
        }

    /**
     * Each subtype has its own caption except blocked, where the block reason decides the caption.
     */
    private fun getCaptionText(): CharSequence {
        val resourceId = when (notification.subType) {
            BaseCardNotification.SubType.ACTIVATED -> R.string.notification_activated_card_caption
            BaseCardNotification.SubType.UNBLOCKED -> R.string.notification_unblocked_card_caption
            BaseCardNotification.SubType.CLOSED -> R.string.notification_closed_card_caption
            BaseCardNotification.SubType.BLOCKED -> getReasonCaptionResId()
        }

        return context.getText(resourceId)
    }

    /**
     * The grouping differs from getTitleText. Only insufficient funds, by-user, unverified and
     * residence-changed get specific captions, and the last two share the profile caption. Every
     * other reason falls to the generic blocked caption, including reasons with an ordinary
     * blocked title such as expired or lost.
     */
    private fun getReasonCaptionResId() = when (notification.reason) {
        CardStatusReason.INSUFFICIENT_FUNDS -> R.string.notification_blocked_card_top_up_caption
        CardStatusReason.BY_USER -> R.string.notification_blocked_card_by_user_caption
        CardStatusReason.UNVERIFIED, CardStatusReason.USER_RESIDENCE_CHANGED -> R.string.notification_blocked_card_profile_caption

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
        CardStatusReason.NONE
        -> R.string.notification_blocked_card_caption
    }
}
