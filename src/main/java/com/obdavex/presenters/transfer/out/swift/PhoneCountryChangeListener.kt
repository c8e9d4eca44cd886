package com.obdavex.presenters.transfer.out.swift

import com.telvobex.ui.phone.e_2
import com.telvobex.ui.phone.f_2

internal class PhoneCountryChangeListener(
        private val fragment: BankTransferOutSwiftFragment
) : f_2 {

    /**
     * Both arguments are ignored, so every call reloads through loadProfile.
     */
    override fun a(phoneCountryField: e_2?, byField: Boolean) {
        fragment.presenter.loadProfile()
    }
}
