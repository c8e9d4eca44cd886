/*
 * Stateless Serializable click action for the info view's link button; invoking it calls
 * onResendClicked on the given presenter.
 */
package com.obdavex.presenters.emailConfirmation.view

import com.obdavex.presenters.emailConfirmation.EmailConfirmationContract
import java.io.Serializable

internal object ResendEmailAction : (EmailConfirmationContract.Presenter) -> Unit, Serializable {
    override fun invoke(presenter: EmailConfirmationContract.Presenter) {
        presenter.onResendClicked()
    }
}
