/*
 * Supplies the theme's primary text color list as a single shared instance.
 */
package com.obdavex.presenters.common.confirmation

import android.content.Context
import android.content.res.ColorStateList
import app.ui.compat.obtainThemeColors

internal class PrimaryTextColorProvider : (Context) -> ColorStateList {

    companion object {

        val instance = PrimaryTextColorProvider()
    }

    override fun invoke(context: Context): ColorStateList {
        // !! throws a NullPointerException if the theme lookup yields null.
        return context.obtainThemeColors(android.R.attr.textColorPrimary)!!
    }
}
