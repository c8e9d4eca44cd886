/*
 * Swaps the hint on the custom occupation field: a label text while focused, a hint text
 * otherwise. It looks up the layout from the fragment's view on every focus change, so it throws
 * if the fragment has no view.
 */
package com.obdavex.presenters.verification.cdd.list

import android.view.View
import com.obdavex.R
import com.obdavex.ViewIds
import com.garnodor.wand.text.WandTextInputLayout

class CustomOccupationFocusListener(private val fragment: CDDListFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.requireView().findViewById<WandTextInputLayout>(ViewIds.etCustomOccupationLayout).hint = fragment.getString(R.string.cdd_label_custom_occupation)
        } else {
            fragment.requireView().findViewById<WandTextInputLayout>(ViewIds.etCustomOccupationLayout).hint = fragment.getString(R.string.cdd_hint_custom_occupation)
        }
    }
}
