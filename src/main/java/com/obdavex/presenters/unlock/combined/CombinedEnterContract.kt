/*
 * Declares the view operations the combined unlock presenter calls to show PIN, fingerprint or
 * prompt screens.
 */
package com.obdavex.presenters.unlock.combined

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.presenters.unlock.UnlockArgs

interface CombinedEnterContract {
    interface View : BaseView {

        fun showPinUnlock(unlockArgs: UnlockArgs)

        fun showFingerprintUnlock(unlockArgs: UnlockArgs)

        fun showPrompt()
    }
}
