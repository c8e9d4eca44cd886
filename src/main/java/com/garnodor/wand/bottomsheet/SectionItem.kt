/*
 * Section header data with a resource or literal title; getTitle prefers titleRes when it is set,
 * otherwise it returns title, which may be null.
 */
package com.garnodor.wand.bottomsheet

import android.content.res.Resources
import androidx.annotation.StringRes

data class SectionItem @JvmOverloads constructor(
    override val id: String,
    @StringRes private val titleRes: Int? = null,
    private val title: CharSequence? = null
) : BottomSheetItem() {
    fun getTitle(resources: Resources) = if (titleRes != null) resources.getText(titleRes) else title
}
