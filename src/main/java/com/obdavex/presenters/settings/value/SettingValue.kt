/*
 * State bound to each settings row: enabled flag, click callback.
 */
package com.obdavex.presenters.settings.value

interface SettingValue {
    val isEnabled: Boolean
    val clickAction: (() -> Unit)?
}
