/*
 * Ties each value kind to a function that builds its text colors from a Context.
 */
package com.obdavex.presenters.common.confirmation

import android.content.Context
import android.content.res.ColorStateList

enum class ValueKind(val textColor: (Context) -> ColorStateList) {
    DEFAULT(PrimaryTextColorProvider2),
    HIGHLIGHTED(HighlightedTextColorProvider)
}
