/*
 * Gives the theme's disabled text color for every view state, since its only state set is empty
 * and matches any state.
 */
package com.obdavex.presenters.notifications.details.presenter

import android.content.Context
import android.content.res.ColorStateList
import app.ui.compat.obtainThemeColor
import com.obdavex.R

object PendingTextColor : (Context) -> ColorStateList {

    override fun invoke(ctx: Context) = ColorStateList(
        arrayOf(
            intArrayOf()
        ),
        intArrayOf(
            ctx.obtainThemeColor(R.attr.wand_textColorDisabled)
        )
    )
}
