package com.obdavex.utils

/**
 * Theme attributes that views pass as their default style.
 */
object Attributes {
    @JvmField
    val editTextStyle: Int = androidx.appcompat.R.attr.editTextStyle
}
