package com.obdavex.presenters.transfer.out.swift

import com.telvobex.ui.phone.Country
import com.telvobex.ui.phone.f_2

internal class PhoneCountryChangeListener(
        private val fragment: BankTransferOutSwiftFragment
) : f_2 {

    /**
     * Both arguments are ignored, so every call reloads through loadProfile.
     */
    override fun a(phoneCountryField: Country?, byField: Boolean) {
        fragment.presenter.loadProfile()
    }
}
