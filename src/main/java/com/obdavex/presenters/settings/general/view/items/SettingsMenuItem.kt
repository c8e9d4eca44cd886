/*
 * Lists the general settings menu entries, each exposing its optional nameRes as resId through
 * ResourceProvider.
 */
package com.obdavex.presenters.settings.general.view.items

import com.obdavex.presenters.settings.model.ResourceProvider

enum class SettingsMenuItem(
    private val nameRes: Int? = null
) : ResourceProvider {
    VERIFICATION,

    USER_PROFILE,

    ACCOUNTS_AND_CARDS,

    HELP,

    TERMS,

    LOGOUT;

    override val resId: Int?
        get() = nameRes
}
