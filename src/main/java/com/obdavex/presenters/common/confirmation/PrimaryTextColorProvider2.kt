/*
 * Supplies the theme's primary text color list; the !! throws NullPointerException when the lookup
 * returns null.
 */
package com.obdavex.presenters.common.confirmation

import android.content.Context
import android.content.res.ColorStateList
import app.ui.compat.obtainThemeColors

object PrimaryTextColorProvider2 : (Context) -> ColorStateList {
    override fun invoke(context: Context): ColorStateList =
            context.obtainThemeColors(android.R.attr.textColorPrimary)!!
}
