/*
 * The disable-flow presenter type, which adds no members to the common presenter.
 */
package com.obdavex.presenters.twoFactor.disable

import com.obdavex.presenters.twoFactor.common.TwoFactorCodePresenter

interface TwoFactorDisablePresenter: TwoFactorCodePresenter
