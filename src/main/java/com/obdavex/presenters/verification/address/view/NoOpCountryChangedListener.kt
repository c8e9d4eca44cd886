package com.obdavex.presenters.verification.address.view

import com.telvobex.ui.phone.Country
import com.telvobex.ui.phone.f_2

internal object NoOpCountryChangedListener : f_2 {

    /**
     * Discards every country and focus change.
     */
    override fun a(country: Country?, focused: Boolean) = Unit
}
