/*
 * Country-change listener that ignores both the country and the flag it receives and calls
 * onRefreshRequested on the fragment's presenter.
 */
package com.obdavex.presenters.transfer.out.sepa

import com.telvobex.ui.phone.Country
import com.telvobex.ui.phone.CountryChangeListener

internal class SepaToggleListener(private val fragment: BankTransferOutSepaFragment) :
    CountryChangeListener {

    override fun onCountryChanged(field: Country, state: Boolean) {
        fragment.presenter.onRefreshRequested()
    }
}
