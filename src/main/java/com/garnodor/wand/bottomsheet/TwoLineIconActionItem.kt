/*
 * Describes a row with a title, description, icon, enabled flag and optional click action, plus a
 * required trailing action icon resource and that icon's callback; text and icon fields go to
 * IconTextItem.
 */
package com.garnodor.wand.bottomsheet

import android.graphics.drawable.Drawable

data class TwoLineIconActionItem(
    override val id: String,
    override val titleRes: Int? = null,
    override val title: CharSequence? = null,
    private val descriptionRes: Int? = null,
    private val description: CharSequence? = null,
    override val iconRes: Int? = null,
    override val icon: Drawable? = null,
    val isEnabled: Boolean = true,
    val action: (() -> Unit)? = null,
    val actionRes: Int,
    val actionAction: () -> Unit,
) : IconTextItem(
    id, titleRes, title,
    descriptionRes, description,
    iconRes, icon
)
