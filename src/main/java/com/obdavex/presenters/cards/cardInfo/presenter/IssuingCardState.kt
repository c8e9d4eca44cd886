/*
 * Issuing status whose warning names the card's currency. Its main and secondary colors follow the
 * same active switch as the other titled states.
 */
package com.obdavex.presenters.cards.cardInfo.presenter

import android.content.Context
import com.obdavex.R
import com.obdavex.model.currency.Currency

class IssuingCardState(warningText: String?, private val currency: Currency, active: Boolean) : CardStatusInfo(
        colorRes = if (active) R.color.wand_yellow else R.color.wand_orange,
        titleRes = R.string.card_info_title_issuing,
        secondaryColorRes = if (active) R.color.wand_textColorSecondary_dark else R.color.wand_textColorSecondary_light,
        warningRes = R.string.card_info_warning_issuing,
        warningText = warningText
) {

    /**
     * Formats card_info_warning_issuing with currency.code through getString, so the text is
     * filled in at call time instead of being the raw resource that the base class returns.
     */
    override fun getWarningText(context: Context): CharSequence? {
        return context.getString(R.string.card_info_warning_issuing, currency.code)
    }

}
