package com.obdavex.presenters.authRecovery.state

import app.common.util.optional.Optional
import common.util.optional.core.toNullable

internal class PasswordInputObserver(
        private val presenter: EnterTwoFactorCodePresenter
) : (Optional<String>) -> Unit {
    /**
     * An empty Optional reaches the view as null.
     */
    override fun invoke(value: Optional<String>) {
        presenter.view.onInputChanged(value.toNullable())
    }
}
