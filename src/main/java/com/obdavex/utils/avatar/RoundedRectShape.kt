package com.obdavex.utils.avatar

/**
 * Shape used for creating avatar initials drawable for the InitialsDrawable
 */

class RoundedRectShape : AvatarShape(null) {
    /**
     * Fixed at 0f; InitialsDrawable uses it for both corner radii of the outline.
     */
    val radius: Float = 0f
}
