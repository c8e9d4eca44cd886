/*
 * Each entry pairs a label with the section it belongs to and exposes both through
 * SettingsItemModel. The icon, tint, text and colour overrides default to null, and no entry sets
 * them.
 */
package com.obdavex.presenters.settings.general.view.items

import com.obdavex.R
import com.obdavex.presenters.settings.model.ResourceProvider
import com.obdavex.presenters.settings.model.SettingsItemModel
import com.obdavex.presenters.settings.model.ViewType

/**
 * The rows of the general settings screen; the currency picker is a spinner, the others text rows.
 */
enum class SettingsRowType(
    private val labelRes: Int,
    private val category: ResourceProvider,
    override val iconResId: Int? = null,
    override val iconTintResId: Int? = null,
    override val textResId: Int? = null,
    override val textColorResId: Int? = null
) : SettingsItemModel {

    /**
     * Entries are declared grouped by section: profile, accounts and cards, terms, help, then
     * sign-out.
     */
    PROFILE(R.string.settings_item_profile, SettingsMenuItem.USER_PROFILE),
    DEFAULT_CURRENCY_PICKER(R.string.settings_item_default_currency, SettingsMenuItem.USER_PROFILE),
    SECURITY(R.string.settings_item_security, SettingsMenuItem.USER_PROFILE),
    ACCOUNTS(R.string.settings_item_accounts, SettingsMenuItem.ACCOUNTS_AND_CARDS),
    LINKED_CARDS(R.string.settings_item_linked_cards, SettingsMenuItem.ACCOUNTS_AND_CARDS),
    TERMS(R.string.settings_item_terms, SettingsMenuItem.TERMS),
    PRIVACY(R.string.settings_item_privacy, SettingsMenuItem.TERMS),
    HELP_CENTER(R.string.settings_item_help_center, SettingsMenuItem.HELP),
    ABOUT(R.string.settings_item_about, SettingsMenuItem.HELP),
    CONTACT_US(R.string.settings_item_contact_us, SettingsMenuItem.HELP),
    SIGN_OUT(R.string.settings_item_sign_out, SettingsMenuItem.LOGOUT);

    override val viewType: ViewType
        get() = if (this == DEFAULT_CURRENCY_PICKER) ViewType.SPINNER else ViewType.TEXT_VIEW

    /**
     * Ids come from the ordinal, so inserting or reordering entries shifts every later id; PROFILE
     * is 0 and SIGN_OUT is 10.
     */
    override val id: Long get() = ordinal.toLong()
    /**
     * The label serves as the default text, since textResId stays null for every entry.
     */
    override val defaultTextResId: Int get() = labelRes
    override val resourceProvider: ResourceProvider get() = category
}
