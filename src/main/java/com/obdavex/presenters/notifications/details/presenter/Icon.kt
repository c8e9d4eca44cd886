/*
 * Holds an icon as an optional url plus a ready drawable or a resource id, and resolves the
 * drawable from either.
 */
package com.obdavex.presenters.notifications.details.presenter

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import app.context.getDrawableCompat

data class Icon(val url: String? = null, @DrawableRes private val imageResId: Int = 0, private val image:
Drawable? = null) {
    fun getDrawable(context: Context): Drawable? {
        // A given image wins over the id, and an id of 0 yields null.
        return image ?: if (imageResId > 0) context.getDrawableCompat(imageResId) else null
    }
}
