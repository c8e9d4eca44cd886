/*
 * Predicate over a config observer that ignores its argument and returns true only once the
 * presenter already holds an authConfig.
 */
package com.obdavex.presenters.twoFactor.enable.stepOne

import com.obdavex.core.presentation.presenter.TagObserverImpl
import com.obdavex.model.twoFactor.TwoFactorAuthConfig

internal class ConfigPresentLambda(
  private val presenter: TwoFactorEnableFirstStepPresenterImpl
): Function1<TagObserverImpl<TwoFactorAuthConfig>, Boolean> {
  override fun invoke(p1: TagObserverImpl<TwoFactorAuthConfig>) = presenter.authConfig != null
}
