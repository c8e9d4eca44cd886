/*
 * Describes a plain bottom-sheet row: an id, a title given as a string resource or as literal
 * text, and an optional click action.
 */
package com.garnodor.wand.bottomsheet

import android.content.res.Resources
import androidx.annotation.StringRes

data class BodyItem @JvmOverloads constructor(
    override val id: String,
    @StringRes
    val titleRes: Int? = null,
    val title: CharSequence? = null,
    val action: (() -> Unit)? = null
) : BottomSheetItem() {

    fun getTitle(resources: Resources): CharSequence? {
        return when {
            // When both are set, the resource id wins over the literal title.
            titleRes != null -> resources.getText(titleRes)
            title != null -> title
            else -> null
        }
    }
}
