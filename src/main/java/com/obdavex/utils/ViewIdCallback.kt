package com.obdavex.utils

import com.telvobex.ui.phone.Countries
import com.telvobex.ui.phone.Country

internal class ViewIdCallback(val key: String, val consumer: (Country) -> Unit)
    : Countries.Callback {

    override fun a(presenter: Countries) {
        // The consumer is not called when presenter.a(key) yields null.
        presenter.a(key)?.let {
            consumer(it)
        }
    }

}
