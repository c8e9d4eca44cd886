/*
 * Builds a red text color list that switches to the theme's disabled color when the view is
 * disabled.
 */
package com.obdavex.presenters.notifications.details.presenter

import android.content.Context
import android.content.res.ColorStateList
import app.context.getColorCompat
import app.ui.compat.obtainThemeColor
import com.obdavex.R

object NegativeTextColor : (Context) -> ColorStateList {

    /**
     * The disabled state set must come first, because the empty set matches every state and would
     * win if listed earlier.
     */
    override fun invoke(ctx: Context) = ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_enabled), // disabled
            intArrayOf() // enabled
        ),
        intArrayOf(
            ctx.obtainThemeColor(R.attr.wand_textColorDisabled),
            ctx.getColorCompat(R.color.wand_bright_red)
        )
    )
}
