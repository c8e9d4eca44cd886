/*
 * General status with a caller-chosen title and an optional warning. active defaults to true and
 * warningRes defaults to null, and with no warningRes getWarningText returns null.
 */
package com.obdavex.presenters.cards.cardInfo.presenter

import androidx.annotation.StringRes
import com.obdavex.R

class TitledCardState(@StringRes titleRes: Int
                      , @StringRes warningRes: Int? = null
                      , active: Boolean = true) : CardStatusInfo(
        colorRes = if (active) R.color.wand_yellow else R.color.wand_orange,
        titleRes = titleRes,
        secondaryColorRes = if (active) R.color.wand_textColorSecondary_dark else R.color.wand_textColorSecondary_light,
        warningRes = warningRes
)
