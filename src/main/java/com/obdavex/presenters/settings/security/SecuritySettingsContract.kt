/*
 * Declares the roles of the security settings screen. The view shows settings as item/value pairs
 * and a save confirmation. The router opens related screens and switches PIN use.
 */
package com.obdavex.presenters.settings.security

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.presenters.settings.value.SettingValue
import com.obdavex.presenters.settings.security.presenter.items.SettingActions
import com.obdavex.presenters.settings.security.view.item.SecuritySettingsItem
import com.obdavex.presenters.unlock.pin.common.PinCallback

interface SecuritySettingsContract {
    interface View : BaseView {

        fun setSettingItems(items: List<Pair<SecuritySettingsItem, SettingValue>>)

        fun showSaveSuccess()
    }

    /**
     * A single presenter implementation handles screen logic, router results through
     * Router.Callback, and item actions through SettingActions.
     */
    interface Presenter : com.obdavex.core.presentation.presenter.Presenter,
        Router.Callback, SettingActions
    interface Router {

        fun openTwoFactorSettings()
        fun openFingerprintSettings()
        fun openPinScreen()
        fun openScreenshotSettings()
        fun openChangePassword()
        fun openTermsScreen()
        fun setPinEnabled(isEnabled: Boolean)

        /**
         * Extends PinCallback, so one callback object receives both the general PIN callbacks and
         * the confirmation of a PIN entry.
         */
        interface Callback : PinCallback {
            fun onPinConfirmed()
        }
    }
}
