/*
 * Builds a two-state color list: disabled views get the theme's disabled text color and all other
 * states get the green action color.
 */
package com.obdavex.presenters.common.confirmation

import android.content.Context
import android.content.res.ColorStateList
import app.context.getColorCompat
import app.ui.compat.obtainThemeColor
import com.obdavex.R

object HighlightedTextColorProvider : (Context) -> ColorStateList {

    /**
     * Order matters: ColorStateList takes the first matching state set, and the empty array
     * matches any state, so it must come last.
     */
    override fun invoke(context: Context): ColorStateList =
       ColorStateList(
            arrayOf<IntArray>(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf()
            ),
            intArrayOf(
                context.obtainThemeColor(R.attr.wand_textColorDisabled),
                context.getColorCompat(R.color.wand_action_green)
            )
        )
}
