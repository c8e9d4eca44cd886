/*
 * Not-activated status that uses the yellow or orange main color, the matching secondary color and
 * a reminder to activate. It keeps the base getWarningText, so the text comes from warningRes.
 */
package com.obdavex.presenters.cards.cardInfo.presenter

import com.obdavex.R

class NotActivatedCardState(warningText: String?, active: Boolean) : CardStatusInfo(
        colorRes = if (active) R.color.wand_yellow else R.color.wand_orange,
        titleRes = R.string.card_info_title_not_activated,
        secondaryColorRes = if (active) R.color.wand_textColorSecondary_dark else R.color.wand_textColorSecondary_light,
        warningRes = R.string.card_info_warning_remember_to_activate,
        warningText = warningText
)
