package com.obdavex.utils.avatar

import android.graphics.drawable.shapes.Shape

/**
 * Shape for the InitialsDrawable
 */

abstract class AvatarShape(val shape: Shape?)
