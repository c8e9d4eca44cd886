package com.obdavex.presenters.user.accountBlocked

import com.obdavex.core.presentation.presenter.Presenter

interface AccountBlockedPresenter : Presenter {

    /**
     * Returns whether the press was consumed: a blocked account can only log out.
     */
    fun onBackPressed(): Boolean
}
