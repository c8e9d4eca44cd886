/*
 * Extends the two-line title and value row with an action label resource and a callback; unlike
 * the text fields, both are required.
 */
package com.garnodor.wand.bottomsheet

import androidx.annotation.StringRes

data class DetailsWithActionItem(
    override val id: String,
    @StringRes
    override val titleRes: Int? = null,
    override val title: CharSequence? = null,
    @StringRes
    val valueRes: Int? = null,
    val value: CharSequence? = null,
    @StringRes
    val actionRes: Int,
    val actionAction: () -> Unit
) : TwoLineItem(id, titleRes, title, valueRes, value)
