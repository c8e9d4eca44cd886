/*
 * Supplies a color state list for amounts shown as positive, kept as a single shared instance.
 */
package com.obdavex.presenters.common.confirmation

import android.content.Context
import android.content.res.ColorStateList
import app.context.getColorCompat
import app.ui.compat.obtainThemeColor
import com.obdavex.R

internal class PositiveTextColorProvider : (Context) -> ColorStateList {

    companion object {

        val instance = PositiveTextColorProvider()
    }

    override fun invoke(context: Context): ColorStateList {
        // The first matching state set wins, so the not-enabled set must come before the empty
        // set, which matches any state. Disabled views get the theme's disabled text color, and
        // all others get the action green.
        return ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(
                context.obtainThemeColor(R.attr.wand_textColorDisabled),
                context.getColorCompat(R.color.wand_action_green)
            )
        )
    }
}
