/*
 * Describes a row with a title, description, icon, enabled flag and optional click action, plus a
 * switch's checked, enabled and visible state and an optional callback for its changes;
 * SwitchViewHolder renders it.
 */
package com.garnodor.wand.bottomsheet

import android.graphics.drawable.Drawable

data class TwoLineIconSwitchItem(
    override val id: String,
    override val titleRes: Int? = null,
    override val title: CharSequence? = null,
    private val descriptionRes: Int? = null,
    private val description: CharSequence? = null,
    override val iconRes: Int? = null,
    override val icon: Drawable? = null,
    val isEnabled: Boolean = true,
    val action: (() -> Unit)? = null,
    val switchChecked: Boolean = false,
    val switchEnabled: Boolean = false,
    val switchVisible: Boolean = false,
    val onSwitch: ((Boolean) -> Unit)? = null,
) : IconTextItem(
    id, titleRes, title,
    descriptionRes, description,
    iconRes, icon
) {
    /**
     * Never matches any other item, even one with the same id.
     */
    override fun isSameItem(other: BottomSheetItem): Boolean = false
}
