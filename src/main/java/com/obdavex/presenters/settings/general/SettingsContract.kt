/*
 * Declares what the general settings view must show: setting rows paired with their current
 * values, plus app and device info.
 */
package com.obdavex.presenters.settings.general

import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.presenters.settings.model.SettingsItemModel
import com.obdavex.presenters.settings.value.SettingValue

interface SettingsContract {
    interface View : BaseView {
        fun showItems(items: List<Pair<SettingsItemModel, SettingValue>>)
        fun showAppInfo(appVersion: String, osVersion: String, deviceName: String)
    }
}
