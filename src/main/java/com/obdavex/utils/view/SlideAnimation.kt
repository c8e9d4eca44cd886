/*
 * Animation resources for forward and back navigation. RIGHT mirrors LEFT, and NONE uses 0 in
 * every slot.
 */
package com.obdavex.utils.view

import androidx.annotation.AnimRes
import com.obdavex.R

enum class SlideAnimation(
        @AnimRes val enter: Int,
        @AnimRes val exit: Int,
        @AnimRes val popEnter: Int,
        @AnimRes val popExit: Int
) {
    LEFT(R.anim.wand_slide_in_right, R.anim.wand_slide_out_left, R.anim.wand_slide_in_left, R.anim.wand_slide_out_right),
    RIGHT(R.anim.wand_slide_in_left, R.anim.wand_slide_out_right, R.anim.wand_slide_in_right, R.anim.wand_slide_out_left),
    NONE(0, 0, 0, 0)
}
