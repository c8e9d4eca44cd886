/*
 * Declares what the fingerprint entry view must show: a message or a logout dialog.
 */
package com.obdavex.presenters.unlock.fingerprint.enter

import com.obdavex.core.presentation.presenter.BaseView

interface FingerprintEnterContract {
    interface View : BaseView {
        fun showMessage(message: CharSequence?)
        fun showLogoutDialog()
    }
}
