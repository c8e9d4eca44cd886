/*
 * Runnable that sets or clears the trailing icon of the card number field, taking the fragment,
 * context and icon size from its CardNumberInputHandler.
 */
package com.obdavex.presenters.checkout.cardDetails.view

import android.widget.EditText
import app.context.getDrawableCompat
import app.ui.text.setCompoundDrawablesEx
import app.ui.text.setCompoundDrawablesWithProportions
import com.obdavex.ViewIds

internal class CardNumberIconUpdater(private val listener: CardNumberInputHandler,
                                     private val icon: Int) : Runnable {
    override fun run() {
        // A positive resource id shows that drawable on the right at the handler's icon size. Zero
        // or a negative id removes the drawables. requireView throws if the view is gone when this
        // runs.
        if (icon > 0) {

            listener.fragment.requireView().findViewById<EditText>(ViewIds.cardNumberEditText).setCompoundDrawablesWithProportions(
                right = listener.context.getDrawableCompat(
                    icon
                ), drawableWidth = listener.financeServiceIconHeight
            )
        } else {
            listener.fragment.requireView().findViewById<EditText>(ViewIds.cardNumberEditText).setCompoundDrawablesEx()
        }
    }
}
