@file:JvmName("SettingsItemBinder")

package com.obdavex.presenters.settings.model

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources.getColorStateList
import androidx.core.graphics.drawable.DrawableCompat
import app.context.getDrawableCompat

/**
 * Creates icon of [model], tinted with [SettingsItemModel.iconTintResId] when it is set.
 */
fun createIcon(model: SettingsItemModel?, context: Context): Drawable? {
    val iconId = model?.iconResId ?: return null

    // building new icon with required colors
    val colorId = model.iconTintResId
    return if (colorId != null) {
        // The drawable is mutated before tinting so the tint does not spread to other drawables
        // sharing its state.
        context.getDrawableCompat(iconId).mutate().apply {
            DrawableCompat.setTintList(this, getColorStateList(context, colorId))
        }
    } else {
        // just show icon without changin its "origin" colors
        context.getDrawable(iconId)
    }
}

/**
 * Returns text of [SettingsItemModel.textResId], or null if there is no model or no text resource id.
 */
fun getText(model: SettingsItemModel?, context: Context): String? {
    val textId = model?.textResId
            ?: return null

    return context.getString(textId)
}

/**
 * Reads defaultTextResId, so the result is null only when there is no model.
 */
fun getRequiredText(model: SettingsItemModel?, context: Context): String? {
    return model?.defaultTextResId?.let {
        context.getString(it)
    }
}

/**
 * Falls back to default when there is no model, no color id, or the lookup gives null.
 */
fun getTextColor(model: SettingsItemModel?, context: Context, default: ColorStateList): ColorStateList {
    val textId = model?.textColorResId
    val parsedColorStateList: ColorStateList? =
            if (textId != null) getColorStateList(context, textId) else null

    return parsedColorStateList ?: default
}
