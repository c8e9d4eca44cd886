/*
 * Clears the spinner's country whenever the view this listener is attached to is clicked.
 */
package com.garnodor.wand.phone

import android.view.View

internal class SpinnerClickListener(private val spinner: WandCountryFakeSpinner) :
    View.OnClickListener {
    override fun onClick(view: View) {
        spinner.clearCountry()
    }
}
