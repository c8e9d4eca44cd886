package com.garnodor.wand.bottomsheet

import android.graphics.drawable.Drawable

/**
 * Adds a trailing action icon to the row: actionRes is its drawable, and actionAction runs when it
 * is tapped.
 */
data class TwoLineIconActionItem(
    override val id: String,
    private val titleRes: Int? = null,
    private val title: CharSequence? = null,
    private val descriptionRes: Int? = null,
    private val description: CharSequence? = null,
    private val iconRes: Int? = null,
    private val icon: Drawable? = null,
    val isEnabled: Boolean = true,
    val action: (() -> Unit)? = null,
    val actionRes: Int,
    val actionAction: () -> Unit,
) : IconTextItem(
    id, titleRes, title,
    descriptionRes, description,
    iconRes, icon
)
