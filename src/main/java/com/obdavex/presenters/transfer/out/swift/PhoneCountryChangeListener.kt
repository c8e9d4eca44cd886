/*
 * When the phone country changes, it calls the presenter's loadProfile. That refreshes states, the
 * address style and form completeness.
 */
package com.obdavex.presenters.transfer.out.swift

import com.telvobex.ui.phone.Country
import com.telvobex.ui.phone.CountryChangeListener

internal class PhoneCountryChangeListener(
        private val fragment: BankTransferOutSwiftFragment
) : CountryChangeListener {

    override fun onCountryChanged(phoneCountryField: Country?, byField: Boolean) {
        fragment.presenter.loadProfile()
    }
}
