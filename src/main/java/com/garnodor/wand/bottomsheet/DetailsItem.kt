/*
 * A two-line row with a title and a value, each given as a string resource or as text and passed
 * unchanged to TwoLineItem.
 */
package com.garnodor.wand.bottomsheet

import androidx.annotation.StringRes

internal data class DetailsItem @JvmOverloads constructor(
    override val id: String,
    @StringRes
    override val titleRes: Int? = null,
    override val title: CharSequence? = null,
    @StringRes
    val valueRes: Int? = null,
    val value: CharSequence? = null
) : TwoLineItem(id, titleRes, title, valueRes, value)
