/*
 * Sets the paste button label on each focus change of the view it is attached to, then calls the
 * presenter's onFocusChanged.
 */
package com.obdavex.presenters.cryptoTransfer.address.ui

import android.view.View
import android.widget.Button
import com.obdavex.R
import com.obdavex.utils.cryptotag.CryptoTagResolver

internal class PasteFocusChangeListener(private val fragment: CryptoTransferAddressFragment) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        fragment.requireView().findViewById<Button>(R.id.btnPasteAddress).setText(if (hasFocus) {
            // While focused, the label is the tag-paste string that CryptoTagResolver picks for
            // the presenter's currency; otherwise it is the paste-address string.
            CryptoTagResolver.resolve(fragment.presenter.getCurrency()).sendCryptoButtonPasteTagResId
        } else R.string.send_crypto_button_paste_address
        )
        fragment.presenter.onFocusChanged()
    }
}
