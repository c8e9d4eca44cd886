/*
 * Base for list items whose title and description each come from either a string resource or
 * direct text; each getter prefers the resource and falls back to the text.
 */
package com.garnodor.wand.bottomsheet

import android.content.res.Resources
import androidx.annotation.StringRes

abstract class TwoLineItem @JvmOverloads constructor(
    override val id: String,
    @StringRes
    open val titleRes: Int? = null,
    open val title: CharSequence? = null,
    @StringRes
    private val descriptionRes: Int? = null,
    private val description: CharSequence? = null,
) : BottomSheetItem() {

    /**
     * With titleRes = null and title = "Hi" this returns "Hi"; with both null it returns null.
     */
    fun getTitle(resources: Resources) = titleRes?.let { resources.getText(it) } ?: title
    fun getDescription(resources: Resources) = descriptionRes?.let { resources.getText(it) } ?: description
}
