/*
 * Describes one profile row: its text, a theme-attribute subtitle colour, an optional icon, a
 * category with its own callback, and the row's click action.
 */
package com.obdavex.presenters.viewProfile.view.model

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

interface ProfileInfoItem {

    val title: CharSequence

    val subtitle: CharSequence

    @get:AttrRes
    val subtitleColorAttr: Int

    @get:DrawableRes
    val actionIconRes: Int?

    val category: Int

    val categoryAction: () -> Unit

    val action: () -> Unit

    val isCategoryEnabled: Boolean?
}
