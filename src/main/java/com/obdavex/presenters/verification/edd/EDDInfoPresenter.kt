/*
 * Presenter for the EDD info screen that passes menu and button actions to the router and sends an
 * email-resend request. A success message appears when that request completes. The observer for
 * the resend request is built in onAttach. onAttach must therefore run before
 * onResendEmailClicked; otherwise the lateinit property throws. Repeated taps are ignored while a
 * resend is still subscribed.
 */
package com.obdavex.presenters.verification.edd

import android.content.res.Resources
import com.obdavex.R
import com.obdavex.account.factory.EddEmailResender
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.session.SessionManager

interface EDDInfoPresenter: Presenter {
    fun onInfoClicked()
    fun onHelpClicked()
    fun onOpenEmailClicked()
    fun onResendEmailClicked()
    val supportEmail: CharSequence
}

class EddInfoPresenter(
    private val eddEmailUseCase: EddEmailResender,
    private val router: EDDInfoRouter,
    private val userSession: SessionManager,
    private val inAppPush: InAppPush,
    private val resources: Resources
) : BasePresenterImpl<EDDInfoContract.View>(), EDDInfoPresenter {

    /**
     * Exposed to the view, which inserts it into the first info step.
     */
    override val supportEmail: CharSequence get() = userSession.sessionId!!
    override fun onInfoClicked() = router.openIdentityVerificationHelp()
    override fun onHelpClicked() = router.openSupportChat()
    override fun onOpenEmailClicked() = router.openSupport()

    override fun onResendEmailClicked() {
        // Returns early while the resend observer is still subscribed, so a second tap does not
        // start a parallel request.
        if (isAllSubscribed(resendEmailObserver)){
            return
        }

        // Converted to an Observable of Unit so it can go through bindObservable. Completion, not
        // an emitted item, is what triggers the success message.
        bindObservable(eddEmailUseCase.resendEddEmail().toObservable<Unit>(), resendEmailObserver)
    }

    override fun onAttach(output: EDDInfoContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        // Rebuilt on every attach so the complete action runs through the current observer
        // factory.
        resendEmailObserver = observerFactory
            .newBuilder<Unit>()
            .addCompleteAction { showResendSuccessMessage() }
            .build()
    }

    //region Complete observers
    private lateinit var resendEmailObserver: TagObserver<Unit>

    /**
     * Reads the text at display time from the injected Resources.
     */
    private fun showResendSuccessMessage() {
        val text = resources.getText(R.string.edd_success_email_resent)
        inAppPush.showSuccess(text)
    }

    //endregion
}
