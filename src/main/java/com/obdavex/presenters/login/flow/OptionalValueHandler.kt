package com.obdavex.presenters.login.flow

import app.common.util.optional.b_2

internal class OptionalValueHandler(
    private val presenter: LoginPresenterImpl
) : (b_2<String>) -> Unit {

    override fun invoke(p1: b_2<String>) {
        onOptionalValue(p1)
    }

    private fun onOptionalValue(opt: b_2<String>) {
        // When c() is false, setPassword receives null.
        val password = if (opt.c()) opt.b() else null
        presenter.getView().setPassword(password)
    }
}
