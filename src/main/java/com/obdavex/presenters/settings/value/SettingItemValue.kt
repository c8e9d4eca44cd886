/*
 * Value with only the shared enabled flag and click action.
 */
package com.obdavex.presenters.settings.value

data class SettingItemValue(override val isEnabled: Boolean = false,
                            override val clickAction: (() -> Unit)? = null) : SettingValue
