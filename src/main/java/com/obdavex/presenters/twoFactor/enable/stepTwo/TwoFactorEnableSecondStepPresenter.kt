/*
 * Presenter type for the second step, which only extends the shared code presenter.
 */
package com.obdavex.presenters.twoFactor.enable.stepTwo

import com.obdavex.presenters.twoFactor.common.TwoFactorCodePresenter

interface TwoFactorEnableSecondStepPresenter : TwoFactorCodePresenter
