/*
 * Describes a row with an icon, two lines of text and two action icons, each paired with its own
 * click handler; text and icon go to IconTextItem. As a data class, equality covers every
 * constructor property, and lambdas compare by reference.
 */
package com.garnodor.wand.bottomsheet

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TwoLineIconTwoActionsItem(
    override val id: String,
    @StringRes
    override val titleRes: Int? = null,
    override val title: CharSequence? = null,
    @StringRes
    private val descriptionRes: Int? = null,
    private val description: CharSequence? = null,
    @DrawableRes
    override val iconRes: Int? = null,
    override val icon: Drawable? = null,
    val isEnabled: Boolean = true,
    val action: (() -> Unit)? = null,
    @DrawableRes
    val actionRes: Int,
    val actionAction: () -> Unit,
    @DrawableRes
    val action2Res: Int,
    val action2Action: () -> Unit,
) : IconTextItem(
    id,
    titleRes,
    title,
    descriptionRes,
    description,
    iconRes,
    icon
)
