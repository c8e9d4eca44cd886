package com.obdavex.presenters.notifications.details.presenter

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import support.content.resources.DrawableLoader

/**
 * Icon sources: an explicit drawable, else a resource id, with an optional url kept alongside.
 */
internal data class Icon(val url: String? = null, @DrawableRes private val imageResId: Int = 0, private val image:
Drawable? = null) {
    fun getDrawable(context: Context): Drawable? {
        // A supplied drawable wins over the resource id; an id of 0 or less yields null.
        return image ?: if (imageResId > 0) DrawableLoader.load(context, imageResId) else null
    }
}
