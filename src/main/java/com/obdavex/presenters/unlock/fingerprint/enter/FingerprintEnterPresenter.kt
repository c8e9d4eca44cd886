/*
 * Declares the fingerprint entry presenter's handling of back, cancel and confirmed logout.
 */
package com.obdavex.presenters.unlock.fingerprint.enter

import com.obdavex.core.presentation.presenter.Presenter

interface FingerprintEnterPresenter : Presenter {
    fun onBackPressed(): Boolean
    fun onCancel()
    fun onLogoutConfirmed()
}
