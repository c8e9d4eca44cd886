package com.obdavex.utils

import com.telvobex.ui.phone.b_2
import com.telvobex.ui.phone.Country

internal class ViewIdCallback(val key: String, val consumer: (Country) -> Unit)
    : b_2.a_2 {

    override fun a(presenter: b_2) {
        // The consumer is not called when presenter.a(key) yields null.
        presenter.a(key)?.let {
            consumer(it)
        }
    }

}
