/*
 * Lists the rows of the security settings screen as SettingsItemModel constants. Each constant
 * carries its label string, and every constant uses the default USER_PROFILE category because none
 * passes one. The overridden properties expose these constructor values through the
 * SettingsItemModel contract.
 */
package com.obdavex.presenters.settings.security.view.item

import com.obdavex.R
import com.obdavex.presenters.settings.model.ResourceProvider
import com.obdavex.presenters.settings.model.SettingsItemModel
import com.obdavex.presenters.settings.model.ViewType
import com.obdavex.presenters.settings.general.view.items.SettingsMenuItem

enum class SecuritySettingsItem(
    private val labelRes: Int,
    private val category: ResourceProvider = SettingsMenuItem.USER_PROFILE,
    override val iconResId: Int? = null,
    override val iconTintResId: Int? = null,
    private val labelTintColorRes: Int? = null,
    override val textResId: Int? = null
) : SettingsItemModel {

    CHANGE_PASSWORD(R.string.settings_item_account_change_password),
    USE_PIN(R.string.settings_item_pin),
    USE_FINGERPRINT(R.string.settings_item_fingerprint),
    /**
     * This row shares its label with USE_FINGERPRINT but is shown as a text row rather than a
     * toggle.
     */
    SETUP_FINGERPRINT(R.string.settings_item_fingerprint),
    TWO_FACTOR_AUTH(R.string.settings_item_2fa),
    VERIFIED_DEVICES(R.string.settings_item_verified_devices),
    ENABLE_SCREEN_CAPTURE(R.string.settings_item_enable_screen_capture);

    /**
     * The when has no else branch, so a new constant fails to compile until it is assigned a view
     * type here.
     */
    override val viewType: ViewType
        get() = when (this) {
            CHANGE_PASSWORD, VERIFIED_DEVICES, SETUP_FINGERPRINT ->
                ViewType.TEXT_VIEW
            USE_FINGERPRINT, USE_PIN, TWO_FACTOR_AUTH, ENABLE_SCREEN_CAPTURE ->
                ViewType.TOGGLE
        }

    /**
     * Ids follow declaration order, so USE_PIN is 1. Reordering the constants changes the ids of
     * every constant after the moved one.
     */
    override val id: Long get() = ordinal.toLong()
    override val defaultTextResId: Int get() = labelRes
    override val textColorResId: Int? get() = labelTintColorRes
    override val resourceProvider: ResourceProvider get() = category
}
