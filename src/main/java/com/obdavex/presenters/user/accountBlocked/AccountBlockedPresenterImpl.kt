/*
 * Shows the blocked-account screen on every bind and turns a back press into a logout: the service
 * state is reset, the session is closed and the login screen is opened.
 */
package com.obdavex.presenters.user.accountBlocked

import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.domain.serviceState.ServiceStateUseCase
import com.obdavex.session.SessionManager

class AccountBlockedPresenterImpl(
    private val sessionManager: SessionManager,
    private val serviceState: ServiceStateUseCase,
    private val router: AccountBlockedRouter
) : BasePresenterImpl<BaseView>(), AccountBlockedPresenter {

    override fun onBind(view: BaseView, isFinalBinding: Boolean) {
        super.onBind(view, isFinalBinding)
        router.showAccountBlocked()
    }

    /**
     * Reset and close run before openLogin, which finishes this activity, and the press is always
     * reported as consumed.
     */
    override fun onBackPressed(): Boolean {
        // The blocked state belongs to this session; the next login asks the server again.
        serviceState.resetState()
        sessionManager.close()
        router.openLogin()
        return true
    }
}
