/*
 * Hands each received Bundle to the fragment's saveAmountState as a plain one-argument callback.
 */
package com.obdavex.presenters.amountinput

import android.os.Bundle

internal class StateRestoreHandler(private val fragment: AmountInputFragment) : (Bundle) -> Unit {

    override fun invoke(savedState: Bundle) {
        fragment.saveAmountState(savedState)
    }

}
