/*
 * Builds the InfoViewArgs for the flow's three info screens (top-up required, card blocked and
 * confirmation), all under the same title. Text comes from the context and amounts from the shared
 * formatter. Click listeners are supplied by the caller, so each button's behaviour is decided
 * there.
 */
package com.obdavex.presenters.checkout.confirmation.router

import android.content.Context
import android.view.Gravity
import app.spans.format
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.model.currency.Money
import com.obdavex.presenters.info.infoView.InfoCloseAction
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.SerializableClickListener

class CommonInfoScreenFactory(
    private val context: Context,
    private val commonAmountFormatter: CommonAmountFormatter
): InfoScreenFactory {

    /**
     * isFinishAfterAction is false here, as in buildConfirmationInfo, so the button's effect comes
     * from the supplied clickListener.
     */
    override fun buildTopUpRequiredInfo(amount: Money?, clickListener: SerializableClickListener) = InfoViewArgs(
        closeMode = InfoCloseAction.CLOSE,
        isFinishAfterAction = false,
        titleResId = R.string.linked_card_increase_your_limits_title,
        message = if (amount != null) {
            context.getText(R.string.linked_card_increase_your_limits_top_up_required_message_format)
                .format("@", commonAmountFormatter.format(amount.amount, amount.currency, false))
        } else {
            context.getText(R.string.linked_card_increase_your_limits_top_up_required_message_fallback)
        },
        messageGravity = Gravity.TOP or Gravity.START,
        actionButtonTextResId = R.string.linked_card_increase_your_limits_top_up_required_button,
        clickListener = clickListener
    )

    /**
     * No button listener is set here. The screen offers close.
     */
    override fun buildCardBlockedInfo() = InfoViewArgs(
        imageResId = R.drawable.img_linked_card_error,
        titleResId = R.string.linked_card_increase_your_limits_title,
        messageResId = R.string.linked_card_increase_your_limits_card_blocked_message,
        closeMode = InfoCloseAction.CLOSE
    )

    override fun buildConfirmationInfo(
        clickListener: SerializableClickListener,
        skipListener: SerializableClickListener?
    ) = InfoViewArgs(
        imageResId = R.drawable.img_secret_success,
        titleResId = R.string.linked_card_increase_your_limits_title,
        message = context.getText(R.string.linked_card_increase_your_limits_message_fallback),
        actionButtonTextResId = R.string.linked_card_increase_your_limits_button_confirm,
        clickListener = clickListener,
        linkTextResId = if (skipListener != null) R.string.linked_card_increase_your_limits_button_skip else null,
        linkClickListener = skipListener,
        closeMode = InfoCloseAction.CLOSE,
        isFinishAfterAction = false
    )

}
