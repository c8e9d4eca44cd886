/*
 * Dialog button listener that returns focus to the address field and puts the cursor after its
 * last character.
 */
package com.obdavex.presenters.cryptoTransfer.address.ui

import android.content.DialogInterface
import app.ui.text.textSafe
import com.google.android.material.textfield.TextInputEditText
import com.obdavex.R

internal class CursorToEndClickListener(private val fragment: CryptoTransferAddressFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.requireView().findViewById<TextInputEditText>(R.id.etCryptoAddress).requestFocus()
        // A selection at textSafe.length places the cursor at the end of the text. requireView
        // throws if the fragment has no view when the click arrives.
        fragment.requireView().findViewById<TextInputEditText>(R.id.etCryptoAddress).setSelection(
            fragment.requireView().findViewById<TextInputEditText>(R.id.etCryptoAddress).textSafe.length
        )
    }
}
