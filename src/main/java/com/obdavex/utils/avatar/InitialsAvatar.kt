/*
 * Sets up InitialsDrawable as a bold, upper-cased circular avatar sized from avatar_size, with no
 * stroke.
 */
package com.obdavex.utils.avatar

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import app.context.getColorCompat
import app.context.getDimens
import com.obdavex.R

/**
 * fillColor is handed to the base's fillColor, so it colours the letters, and textColor becomes
 * the backgroundColor of the circle.
 */
class InitialsAvatar(context: Context, initials: String,
                     fillColor: Int = context.getColorCompat(R.color.wand_action_green),
                     textColor: Int = context.getColorCompat(R.color.wand_light_green)) :
        InitialsDrawable(CircleShape,
                context.getDimens(R.dimen.avatar_size),
                context.getDimens(R.dimen.avatar_size),
                0,
                context.getDimens(R.dimen.avatar_text_size),
                initials,
                fillColor,
                textColor,
                Color.TRANSPARENT,
                Typeface.DEFAULT,
                true,
                true)
