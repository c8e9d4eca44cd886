/*
 * Chooses an amount's text color, with each kind holding a function that builds a color list from
 * a Context.
 */
package com.obdavex.presenters.common.confirmation

import android.content.Context
import android.content.res.ColorStateList

enum class AmountKind(val textColor: (Context) -> ColorStateList) {

    DEFAULT(PrimaryTextColorProvider.instance),

    POSITIVE(PositiveTextColorProvider.instance)
}
