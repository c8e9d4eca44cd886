/*
 * Presenter for the email-confirmation step of a crypto transfer. On bind it shows the session's
 * email. Confirm navigates back, cancel opens the FAQ, and resend is rejected.
 */
package com.obdavex.presenters.cryptoTransfer.confirm.presenter

import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.session.SessionManager
import com.obdavex.presenters.cryptoTransfer.confirm.CryptoTransferEmailConfirmationContract
import com.obdavex.presenters.cryptoTransfer.confirm.CryptoTransferFaqNavigator
import com.obdavex.presenters.emailConfirmation.EmailConfirmationContract

class CryptoTransferEmailConfirmationPresenter(
        private val userSession: SessionManager,
        private val router: CryptoTransferFaqNavigator
) : BasePresenterImpl<EmailConfirmationContract.View>(), CryptoTransferEmailConfirmationContract.Presenter {

    /**
     * Any call throws UnsupportedOperationException, because this flow has no resend path.
     */
    override fun onResendClicked() {
        throw UnsupportedOperationException("not supported for crypto transfer")
    }

    override fun onConfirmClicked() {
        router.goBack()
    }

    override fun onCancelClicked() {
        router.openFaq()
    }

    override fun onBind(view: EmailConfirmationContract.View, restored: Boolean) {
        // Base binding runs first, then the email is shown with false as its second argument.
        super.onBind(view, restored)
        // Throws if the session has no email (the session's id), since !! is applied.
        view.showEmail(userSession.id!!, false)
    }
}
