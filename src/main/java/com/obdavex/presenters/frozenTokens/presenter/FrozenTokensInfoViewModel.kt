/*
 * Parcelable wrapper around a crypto account that builds the arguments for the generic info
 * screen. These are a title, a lock image, a centered message containing the frozen amount, and a
 * learn more button.
 */
package com.obdavex.presenters.frozenTokens.presenter

import android.content.Context
import android.os.Parcelable
import android.view.Gravity
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.ui.frozenAmount
import com.obdavex.presenters.frozenTokens.FrozenTokensInfoActions
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.presenterClickListener
import app.spans.format
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FrozenTokensInfoViewModel(private val tokenAccount: CryptoAccount)
    : Parcelable {

    /**
     * Builds new args on each call from the stored account, using the given context's text and the
     * formatter. The frozen amount is formatted with the account's currency.
     */
    fun toInfoViewModel(context: Context, amountFormatter: CommonAmountFormatter): InfoViewArgs {
        // The click listener is typed on FrozenTokensInfoActions, so the action button ends in
        // onLearnMoreClicked on whatever actions receive the click.
        return InfoViewArgs(
                screenTitleResId = R.string.frozen_tokens_info_screen_title,
                imageResId = R.drawable.info_ic_lock_frozen,
                // "@" in the content text is replaced by the formatted frozen amount
                message = context.getText(R.string.frozen_tokens_info_content).format(
                        "@",
                        amountFormatter.format(tokenAccount.ui.frozenAmount(), tokenAccount.currency, true)),
                messageGravity = Gravity.CENTER,
                actionButtonTextResId = R.string.frozen_tokens_info_button_learn_more,
                clickListener = presenterClickListener { actions: FrozenTokensInfoActions -> actions.onLearnMoreClicked() }
        )
    }
}
