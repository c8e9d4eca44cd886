/*
 * Callback that passes loaded SettingsInfo to the presenter's onProfileSettingsLoaded, holding a
 * reference to that presenter.
 */
package com.obdavex.presenters.cryptoTransfer.confirm.presenter

import com.obdavex.model.profile.SettingsInfo

internal class OnProfileSettingsLoadedFunction(private val presenter: CryptoTransferConfirmationPresenter)
    : (SettingsInfo) -> Unit {

    override fun invoke(settingsInfo: SettingsInfo) = presenter.onProfileSettingsLoaded(settingsInfo)

}
