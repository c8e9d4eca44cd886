/*
 * Builds the rows of the security settings screen and routes the user's taps and toggles to
 * SettingActions. The constructor creates one value object per row, each wired to its callbacks.
 * updateFromModel then replaces the toggles with copies that hold the latest state, and it records
 * the fingerprint capabilities. getItems reads these fields again on every call, so its result
 * reflects the most recent update.
 */
package com.obdavex.presenters.settings.security.presenter.items

import com.obdavex.presenters.settings.value.BooleanValue
import com.obdavex.presenters.settings.value.SettingItemValue
import com.obdavex.presenters.settings.value.SettingValue
import com.obdavex.presenters.settings.security.model.InitModel as SecuritySettingsState
import com.obdavex.presenters.settings.security.view.item.SecuritySettingsItem
import java.util.LinkedList

class SettingsSecurityPresenter(private val settingActions: SettingActions) {

    private lateinit var usePinItem: BooleanValue

    private lateinit var useFingerprintItem: BooleanValue

    private lateinit var setupFingerprintItem: SettingItemValue

    private lateinit var twoFactorAuthItem: BooleanValue

    private lateinit var verifiedDeviceListItem: SettingItemValue

    private lateinit var changePasswordItem: SettingItemValue

    private lateinit var screenshotsProtectionItem: BooleanValue

    /**
     * Set by updateFromModel and read only by getItems to choose the fingerprint row. Both start
     * false, so no fingerprint row is listed before the first update.
     */
    private var hasFingerprint = false
    private var hasFingerprintScanner = false

    init {
        initItems()
    }

    private fun initItems() {
        changePasswordItem = SettingItemValue(true, { settingActions.changePassword() })

        // The callback reads the field when it runs, so it compares against the object stored by
        // the latest updateFromModel. A report equal to the stored isChecked calls no action, and
        // neither does any report while the item is disabled. For example, if the last state had
        // isUsePin true, a report of true does nothing and only false calls disableUsePin.
        usePinItem = BooleanValue(false, checkedChangeAction = { isChecked ->
            if (usePinItem.isEnabled && isChecked != usePinItem.isChecked) {
                if (isChecked) {
                    settingActions.enableUsePin()
                } else {
                    settingActions.disableUsePin()
                }
            }
        }, isChecked = false)

        // Uses the same guard as the PIN toggle. After any updateFromModel this item is enabled,
        // so only the checked comparison filters its reports.
        useFingerprintItem = BooleanValue(false, checkedChangeAction = { isChecked ->
            if (useFingerprintItem.isEnabled && isChecked != useFingerprintItem.isChecked) {
                if (isChecked) {
                    settingActions.enableUseFingerprint()
                } else {
                    settingActions.disableUseFingerprint()
                }
            }
        }, isChecked = false)
    
        setupFingerprintItem = SettingItemValue(true, { settingActions.setupFingerprint() })

        twoFactorAuthItem = BooleanValue(false, checkedChangeAction = { isChecked ->
            if (twoFactorAuthItem.isEnabled && isChecked != twoFactorAuthItem.isChecked) {
                if (isChecked) {
                    settingActions.enableTwoFactorAuth()
                } else {
                    settingActions.disableTwoFactorAuth()
                }
            }
        }, isChecked = false)

        verifiedDeviceListItem = SettingItemValue(true, { settingActions.openVerifiedDevices() })

        screenshotsProtectionItem = BooleanValue(false, checkedChangeAction = { isChecked ->
            if (screenshotsProtectionItem.isEnabled && isChecked != screenshotsProtectionItem.isChecked) {
                if (isChecked) {
                    settingActions.enableScreenCapture()
                } else {
                    settingActions.disableScreenCapture()
                }
            }
        }, isChecked = false)
    }

    fun getItems(): List<Pair<SecuritySettingsItem, SettingValue>> {
        // The order of the additions fixes the row order, and a new list is built on each call.
        val list = LinkedList<Pair<SecuritySettingsItem, SettingValue>>()

        list.add(Pair(SecuritySettingsItem.CHANGE_PASSWORD, changePasswordItem))
        list.add(Pair(SecuritySettingsItem.USE_PIN, usePinItem))

        // Either the fingerprint toggle or, when only a scanner is present, the setup entry
        if (hasFingerprint) {
            list.add(Pair(SecuritySettingsItem.USE_FINGERPRINT, useFingerprintItem))
        } else if (hasFingerprintScanner) {
            list.add(Pair(SecuritySettingsItem.SETUP_FINGERPRINT, setupFingerprintItem))
        }

        list.add(Pair(SecuritySettingsItem.TWO_FACTOR_AUTH, twoFactorAuthItem))
        list.add(Pair(SecuritySettingsItem.VERIFIED_DEVICES, verifiedDeviceListItem))
        list.add(Pair(SecuritySettingsItem.ENABLE_SCREEN_CAPTURE, screenshotsProtectionItem))
        return list
    }

    /**
     * Stores the fingerprint flags for the next getItems call and swaps each toggle for a copy
     * with fresh enabled and checked values. The three action rows keep the objects built in
     * initItems.
     */
    fun updateFromModel(state: SecuritySettingsState) {
        hasFingerprint = state.isHasFingerprint
        hasFingerprintScanner = state.hasFingerprintScanner

        // Only the PIN toggle takes its enabled flag from the state. The other three toggles are
        // always set enabled.
        usePinItem = usePinItem.copy(isEnabled = state.isPinEnabled, isChecked = state.isUsePin)
        useFingerprintItem = useFingerprintItem.copy(isEnabled = true, isChecked = state.isUseFingerprint)
        twoFactorAuthItem = twoFactorAuthItem.copy(isEnabled = true, isChecked = state.isTwoFactorLogin)
        // Screen capture is shown as allowed when screenshot protection is off
        screenshotsProtectionItem = screenshotsProtectionItem.copy(
                isEnabled = true,
                isChecked = !state.screenshotProtectionEnabled
        )
    }
}
