package com.obdavex.presenters.cryptoTransfer.address.ui

import com.obdavex.R
import com.garnodor.wand.text.WandTextInputLayout
import app.wand.inputlayout.WandInputLayout

internal class CryptoAddressTextChangedLambda(private val fragment: CryptoTransferAddressFragment) :
    (CharSequence, Int, Int, Int) -> Unit {
    override fun invoke(p1: CharSequence, p2: Int, p3: Int, p4: Int) {
        val layout =
            fragment.requireView().findViewById<WandTextInputLayout>(R.id.cryptoAddressLayout)
        // While an error is shown, re-apply the current bottom text in the error state.
        if (layout.inputState == WandInputLayout.InputState.ERROR) {
            // Re-applying keeps the error styling while the user edits; outside the error state
            // this callback does nothing, so it never clears an error.
            layout.setInputState(WandInputLayout.InputState.ERROR)
        }
    }
}
