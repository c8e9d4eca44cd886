/*
 * Immutable bottom-sheet item for a row with a title, an icon, a progress state, an optional row
 * click action and a required action button set by actionRes and actionAction. The title and icon
 * are each stored as a resource id or as a ready value, and they are resolved only at bind time
 * through the getters below.
 */
package com.garnodor.wand.bottomsheet

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import app.context.getDrawableCompat

data class ProgressIconActionItem(
    @get:Suppress("CanBeParameter")
    override val id: String,
    @get:Suppress("CanBeParameter")
    private val titleRes: Int? = null,
    @get:Suppress("CanBeParameter")
    private val title: CharSequence? = null,
    @get:Suppress("CanBeParameter")
    private val iconRes: Int? = null,
    @get:Suppress("CanBeParameter")
    private val icon: Drawable? = null,
    @get:Suppress("CanBeParameter")
    val action: (() -> Unit)? = null,
    @get:Suppress("CanBeParameter")
    val titleEnabled: Boolean = true,
    @get:Suppress("CanBeParameter")
    val progress: Float = 0f,
    @get:Suppress("CanBeParameter")
    val indeterminateProgress: Boolean = false,
    @get:Suppress("CanBeParameter")
    val actionRes: Int,
    @get:Suppress("CanBeParameter")
    val actionAction: () -> Unit
) : BottomSheetItem() {

    /**
     * The resource id wins: title is returned only when titleRes is null, and null comes back when
     * both are null.
     */
    fun getTitle(resources: Resources): CharSequence? {
        return if (titleRes != null) resources.getText(titleRes) else title
    }

    /**
     * Same rule as the title: a non-null iconRes is loaded and icon is ignored.
     */
    fun getIcon(context: Context): Drawable? {
        return if (iconRes != null) context.getDrawableCompat(iconRes) else icon
    }
}
