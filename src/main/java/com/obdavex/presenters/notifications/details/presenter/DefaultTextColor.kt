/*
 * Resolves the theme's primary text color list; the !! throws NullPointerException when the theme
 * lookup returns null.
 */
package com.obdavex.presenters.notifications.details.presenter

import android.content.Context
import android.content.res.ColorStateList
import app.ui.compat.obtainThemeColors

object DefaultTextColor : (Context) -> ColorStateList {
    override fun invoke(ctx: Context) =
        ctx.obtainThemeColors(android.R.attr.textColorPrimary)!!
}
