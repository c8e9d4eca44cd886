package com.obdavex.utils

import com.telvobex.ui.phone.Countries
import com.telvobex.ui.phone.Country

internal class ViewIdCallback(val key: String, val consumer: (Country) -> Unit)
    : Countries.Callback {

    override fun onLoaded(presenter: Countries) {
        // The consumer is not called when presenter.find(key) yields null.
        presenter.find(key)?.let {
            consumer(it)
        }
    }

}
