package com.garnodor.wand.bottomsheet

import android.graphics.drawable.Drawable

data class TwoLineIconItem @JvmOverloads constructor(
    override val id: String,
    private val titleRes: Int? = null,
    private val title: CharSequence? = null,
    private val descriptionRes: Int? = null,
    private val description: CharSequence? = null,
    private val iconRes: Int? = null,
    private val icon: Drawable? = null,
    val isEnabled: Boolean = true,
    val action: (() -> Unit)? = null
) : IconTextItem(
    id, titleRes, title,
    descriptionRes, description,
    iconRes, icon
)
