/*
 * Holds the colors, title and optional warning used to show one card status. Subclasses fill these
 * in through the constructor.
 */
package com.obdavex.presenters.cards.cardInfo.presenter

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes

abstract class CardStatusInfo(
        @ColorRes val colorRes: Int,
        @StringRes val titleRes: Int,
        @ColorRes val secondaryColorRes: Int? = null,
        @StringRes private val warningRes: Int? = null,
        private val warningText: String? = null
) {

    /**
     * Resolves warningRes through the Context and keeps any styling in the text. It returns null
     * when warningRes is null.
     */
    open fun getWarningText(context: Context): CharSequence? {
        return warningRes?.let(context::getText)
    }

}
