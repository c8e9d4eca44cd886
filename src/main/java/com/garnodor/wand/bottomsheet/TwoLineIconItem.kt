/*
 * Describes a plain row: title and description each from a resource id or text, an icon from a
 * resource or drawable, an enabled flag and an optional click action, all passed to IconTextItem.
 */
package com.garnodor.wand.bottomsheet

import android.graphics.drawable.Drawable

data class TwoLineIconItem @JvmOverloads constructor(
    override val id: String,
    override val titleRes: Int? = null,
    override val title: CharSequence? = null,
    private val descriptionRes: Int? = null,
    private val description: CharSequence? = null,
    override val iconRes: Int? = null,
    override val icon: Drawable? = null,
    val isEnabled: Boolean = true,
    val action: (() -> Unit)? = null
) : IconTextItem(
    id, titleRes, title,
    descriptionRes, description,
    iconRes, icon
)
