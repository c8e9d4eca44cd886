/*
 * Sets an optional password on the presenter's view. A present value is passed as it is, and an
 * empty Optional becomes null.
 */
package com.obdavex.presenters.login.flow

import app.common.util.optional.Optional

internal class OptionalValueHandler(
    private val presenter: LoginPresenterImpl
) : (Optional<String>) -> Unit {

    override fun invoke(p1: Optional<String>) {
        onOptionalValue(p1)
    }

    private fun onOptionalValue(opt: Optional<String>) {
        val password = if (opt.isPresent) opt.get() else null
        presenter.getView().setPassword(password)
    }
}
