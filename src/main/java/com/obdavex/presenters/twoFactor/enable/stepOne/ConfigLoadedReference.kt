/*
 * Function object that passes a loaded TwoFactorAuthConfig straight to the presenter's
 * onConfigLoaded handler.
 */
package com.obdavex.presenters.twoFactor.enable.stepOne

import com.obdavex.model.twoFactor.TwoFactorAuthConfig

internal class ConfigLoadedReference(
  private val presenter: TwoFactorEnableFirstStepPresenterImpl
): Function1<TwoFactorAuthConfig, Unit> {
  override fun invoke(p1: TwoFactorAuthConfig) {
    presenter.onConfigLoaded(p1)
  }
}
