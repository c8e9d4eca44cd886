/*
 * Bottom-sheet text row data: a resource or literal title, an optional click action, and a
 * StickPosition that tells the holder which vertical padding to drop.
 */
package com.garnodor.wand.bottomsheet

import android.content.res.Resources
import androidx.annotation.StringRes

data class TextItem @JvmOverloads constructor(
    override val id: String,
    @StringRes private val titleRes: Int? = null,
    private val title: CharSequence? = null,
    val action: (() -> Unit)? = null,
    val stickTo: StickPosition = StickPosition.NONE
) : BottomSheetItem() {
    fun getTitle(resources: Resources) = if (titleRes != null) resources.getText(titleRes) else title

    enum class StickPosition {
        TOP_ITEM, BOTTOM_ITEM, NONE
    }
}
