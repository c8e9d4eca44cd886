/*
 * Supplies a cell's texts, icon, colors and subtitle underline actions from a Context; every
 * member defaults to null or enabled, so implementers override only what they show.
 */
package com.garnodor.wand.recyclerView

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

interface CellViewModel {
    fun getTitle(context: Context): CharSequence? = null
    fun getSubtitle(context: Context): CharSequence? = null
    fun getIcon(context: Context): Drawable? = null

    fun getTextColor(context: Context): ColorStateList? = null
    fun getSubTitleTextColor(context: Context): ColorStateList? = null

    val subtitleUnderlineClickActions: List<() -> Unit>? get() = null

    val isEnabled: Boolean get() = true
}
