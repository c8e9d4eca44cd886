package com.garnodor.wand.pin.keyboard

import android.view.View

/**
 * The button's own click listener: it hands each click to the listener set through
 * WandKeyboardButton.setOnClickListener, if there is one.
 */
internal class ButtonClickListener(private val button: WandKeyboardButton) : View.OnClickListener {

    override fun onClick(view: View) {
        button.clickListener?.onClick(view)
    }
}
