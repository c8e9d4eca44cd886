package com.obdavex.utils.avatar

import android.graphics.drawable.shapes.OvalShape

/**
 * Shape used for creating avatar initials drawable for the InitialsDrawable
 */

object CircleShape : AvatarShape(OvalShape())
