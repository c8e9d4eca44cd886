/*
 * Plain data implementation of ProfileInfoItem. Only actionIconRes and isCategoryEnabled have
 * defaults, both null, so every other field must be passed.
 */
package com.obdavex.presenters.viewProfile.view.model

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

data class SimpleProfileInfoItem(
    override val title: CharSequence,

    override val subtitle: CharSequence,

    @AttrRes
    override val subtitleColorAttr: Int,

    @DrawableRes
    override val actionIconRes: Int? = null,

    override val category: Int,

    override val categoryAction: () -> Unit,

    override val action: () -> Unit,

    override val isCategoryEnabled: Boolean? = null

) : ProfileInfoItem
