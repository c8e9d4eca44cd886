package com.obdavex.presenters.verification.edd

import android.content.res.Resources
import com.obdavex.R
import com.obdavex.account.factory.EddEmailResender
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.session.SessionManager

class EddInfoPresenter(
    private val eddEmailUseCase: EddEmailResender,
    private val router: EDDInfoRouter,
    private val userSession: SessionManager,
    private val inAppPush: InAppPush,
    private val resources: Resources
) : BasePresenterImpl<EDDInfoContract.View>(), EddInfoPresenterContract {

    /**
     * The non-null assertion throws if the session has no id when this is read.
     */
    override fun getSupportEmail(): CharSequence = userSession.sessionId!!
    override fun onInfoClicked() = router.openInfo()
    override fun onHelpClicked() = router.openSupportChat()
    override fun onOpenEmailClicked() = router.openSupport()

    /**
     * Taps are ignored while the observer is still subscribed, so only one resend request runs at
     * a time.
     */
    override fun onResendEmailClicked() {
        if (isAllSubscribed(resendEmailObserver)){
            return
        }

        bindObservable(eddEmailUseCase.resendEddEmail(), resendEmailObserver)
    }

    /**
     * The base observers are created first. The resend observer must be built here before any
     * resend click, because reading the lateinit property earlier throws.
     */
    override fun createObservers(output: EDDInfoContract.View, observerFactory: ObserverFactory) {
        super.createObservers(output, observerFactory)
        resendEmailObserver = observerFactory
            .newBuilder<Unit>()
            .setConsumerError { showResendSuccessMessage() }
            .build()
    }

    //region Complete observers
    private lateinit var resendEmailObserver: TagObserver<Unit>

    private fun showResendSuccessMessage() {
        val text = resources.getText(R.string.edd_success_email_resent)
        inAppPush.showSuccess(text)
    }

    //endregion
}
