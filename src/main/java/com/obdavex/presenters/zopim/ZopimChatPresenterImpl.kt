/*
 * Picks a support channel from the session state. With an active session it opens web support;
 * otherwise it falls back to email support.
 */
package com.obdavex.presenters.zopim

import com.obdavex.session.SessionManager
import com.obdavex.core.presentation.presenter.BasePresenterImpl

class ZopimChatPresenterImpl(private val router: SupportRouter,
                             private val userSession: SessionManager):
        BasePresenterImpl<ZopimChatContract.View>(),
        ZopimChatPresenter {

    override fun contactSupport() {
        if (userSession.isSessionActive()) {
            router.openWebSupport()
        } else {
            router.openEmailSupport()
        }
    }
}
