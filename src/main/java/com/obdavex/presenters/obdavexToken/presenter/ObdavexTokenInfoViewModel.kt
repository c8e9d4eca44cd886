/*
 * Holds the data for the token info screen and turns it into InfoViewArgs for the shared info
 * view. buildInfoViewModel fills the title, message, FAQ link and back click, then picks an action
 * button from the token account and the discount flags in actions. The class is Parcelable, so it
 * can be passed to the screen as arguments.
 */
package com.obdavex.presenters.obdavexToken.presenter

import android.content.Context
import android.os.Parcelable
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import app.spans.SpanTextBuilder
import app.spans.appendNewLines
import app.spans.asBuilder
import com.obdavex.R
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.actions.ObdavexTokenActions
import com.obdavex.model.currency.Currency
import com.obdavex.presenters.info.infoView.InfoCloseAction
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.backClickListener
import com.obdavex.presenters.info.infoView.presenterClickListener
import com.obdavex.presenters.obdavexToken.presenter.ObdavexTokenInfoPresenter
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ObdavexTokenInfoViewModel(
    val tokenAccount: CryptoAccount?,
    private val actionButtonEnabled: Boolean?,
    private val actions: ObdavexTokenActions
) : Parcelable {

    init {
        // A null account is allowed. A non-null account must be in Currency.WXT, or construction
        // throws IllegalStateException.
        if (tokenAccount != null && tokenAccount.currency != Currency.WXT) {
            throw IllegalStateException("there should be a token account")
        }
    }

    // Only the first account entry, if any, is used
    constructor(
        tokenAccount: List<Pair<CryptoAccount, Boolean>>,
        actions: ObdavexTokenActions
    ) : this(tokenAccount.firstOrNull()?.first, tokenAccount.firstOrNull()?.second, actions)

    /**
     * The message is the info content, two new lines, and then the optional caption note. The link
     * always opens the FAQ through the presenter.
     */
    fun buildInfoViewModel(context: Context): InfoViewArgs {
        val content = context.getText(R.string.obdavex_token_info_content)
            .asBuilder()
            .appendNewLines(2)
            .apply {
                // The caption-styled note is added only while frozen balances are not active.
                if (!actions.isShowFrozenBalancesActive) {
                    SpanTextBuilder.appendWithSpans(
                        this,
                        context.getText(R.string.obdavex_token_info_note),
                        TextAppearanceSpan(context, R.style.Wand_TextAppearance_Caption)
                    )
                }
            }

        return InfoViewArgs(
            // Back closes the screen without running the primary button's action.
            isAllowCloseWithoutAction = true,
            closeMode = InfoCloseAction.NONE,
            screenTitleResId = R.string.obdavex_token_info_screen_title,
            message = content,
            messageGravity = Gravity.TOP,
            linkTextResId = R.string.obdavex_token_info_button_learn_more,
            clickListener = backClickListener(),
            linkClickListener = presenterClickListener { presenter: ObdavexTokenInfoPresenter -> presenter.openFaq() }
        ).run {
            // With an account and a settled discount, the screen shows a buy-tokens button that
            // opens top-up, and its enabled state comes from actionButtonEnabled. The secondary
            // constructor takes the account and the flag from the same first pair, so both are set
            // or both are null. A null flag here throws IllegalArgumentException.
            if (tokenAccount != null && actions.isDiscountSettled) {
                copy(
                    actionButtonTextResId = R.string.obdavex_token_info_button_buy_tokens,
                    actionButtonEnabled = this@ObdavexTokenInfoViewModel.actionButtonEnabled ?: throw IllegalArgumentException("if tokenAccount != null, must be not null too"),
                    clickListener = presenterClickListener { presenter: ObdavexTokenInfoPresenter -> presenter.openTopUp() }
                )
            } else {
                // With no account or no settled discount, a pending verification shows a
                // get-verified button that opens verification. The enabled state keeps the
                // InfoViewArgs default.
                if (actions.isDiscountPendingVerification) {
                    copy(
                        actionButtonTextResId = R.string.obdavex_token_info_button_get_verified,
                        clickListener = presenterClickListener { presenter: ObdavexTokenInfoPresenter -> presenter.openVerification() }
                    )
                } else {
                    // In every other case there is no action button text, and the click listener
                    // stays the back listener.
                    this
                }
            }
        }
    }
}
