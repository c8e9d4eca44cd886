/*
 * Builds a green text color list that uses the theme's disabled color when the view is disabled.
 */
package com.obdavex.presenters.notifications.details.presenter

import android.content.Context
import android.content.res.ColorStateList
import app.context.getColorCompat
import app.ui.compat.obtainThemeColor
import com.obdavex.R

object PositiveTextColor : (Context) -> ColorStateList {

    /**
     * Disabled goes first, because the empty set matches any state.
     */
    override fun invoke(ctx: Context) = ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf() // enabled
        ),
        intArrayOf(
            ctx.obtainThemeColor(R.attr.wand_textColorDisabled),
            ctx.getColorCompat(R.color.wand_action_green)
        )
    )
}
