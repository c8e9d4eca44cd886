package com.obdavex.presenters.authRecovery.state

import app.common.util.optional.Optional
import app.common.util.optional.orNull

internal class PasswordInputObserver(
        private val presenter: EnterTwoFactorCodePresenter
) : (Optional<String>) -> Unit {
    /**
     * An empty Optional reaches the view as an empty code.
     */
    override fun invoke(value: Optional<String>) {
        presenter.view.code = value.orNull().orEmpty()
    }
}
