package com.obdavex.utils.avatar

import android.graphics.drawable.shapes.RectShape

/**
 * Shape used for creating avatar initials drawable for the InitialsDrawable
 */

object RectangleShape : AvatarShape(RectShape())
