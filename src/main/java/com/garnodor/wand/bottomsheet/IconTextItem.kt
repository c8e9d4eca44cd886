/*
 * A base for bottom-sheet rows that have a title, a value and an icon, each given either as a
 * resource id or as a ready object; the getters choose which one to show.
 */
package com.garnodor.wand.bottomsheet

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources

abstract class IconTextItem(
    open val itemId: String,
    @StringRes open val titleRes: Int?,
    open val title: CharSequence?,
    @StringRes open val valueRes: Int?,
    open val value: CharSequence?,
    @DrawableRes open val iconRes: Int?,
    open val icon: Drawable?
): BottomSheetItem() {

    fun getValue(resources: Resources): CharSequence? {
        // A set resource id wins; when valueRes is null, the literal value is returned, and that
        // may itself be null.
        return valueRes?.let(resources::getText) ?: value
    }

    fun getTitle(resources: Resources): CharSequence? {
        return titleRes?.let(resources::getText) ?: title
    }

    fun getIcon(context: Context): Drawable? {
        val res = iconRes
        return if (res != null) AppCompatResources.getDrawable(context, res) else icon
    }
}
