/*
 * Gathers into one presenter the two-factor code check, the recovery request gateway, the
 * memorable-word letter check and the hint lookup. It adds starting recovery and reporting whether
 * recovery is available, so a single object can be exposed under each of these interfaces.
 */
package com.obdavex.presenters.authRecovery

import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.presenters.memorableWord.check.MemorableWordLettersChecker
import com.obdavex.presenters.memorableWord.check.presenter.HintProvider
import com.obdavex.presenters.twoFactor.common.TwoFactorCodeVerifier

/**
 * Password recovery flow.
 */
interface PasswordRecoveryPresenter : TwoFactorCodeVerifier, RecoveryGateway, MemorableWordLettersChecker, HintProvider,
    Presenter {

    fun onRecoveryStarted()

    fun isRecoveryAvailable(): Boolean
}
