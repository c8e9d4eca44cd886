/*
 * Value for a toggle row: checked state and a check-change callback, along with the shared fields.
 */
package com.obdavex.presenters.settings.value

data class BooleanValue(override val isEnabled: Boolean = false,
                        override val clickAction: (() -> Unit)? = null,
                        val checkedChangeAction: ((Boolean) -> Unit)? = null,
                        val isChecked: Boolean = false) : SettingValue
