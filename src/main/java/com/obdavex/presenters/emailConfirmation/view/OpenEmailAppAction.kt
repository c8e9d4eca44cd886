/*
 * Stateless Serializable click action for the info view's main button; invoking it calls
 * onCancelClicked on the given presenter.
 */
package com.obdavex.presenters.emailConfirmation.view

import com.obdavex.presenters.emailConfirmation.EmailConfirmationContract
import java.io.Serializable

internal object OpenEmailAppAction : (EmailConfirmationContract.Presenter) -> Unit, Serializable {
    override fun invoke(presenter: EmailConfirmationContract.Presenter) {
        presenter.onCancelClicked()
    }
}
