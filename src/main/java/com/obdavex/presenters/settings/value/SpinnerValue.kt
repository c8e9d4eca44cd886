/*
 * Value for a choice row: option strings, the selected index (default 0), and a callback that
 * receives the chosen string.
 */
package com.obdavex.presenters.settings.value

data class SpinnerValue(override val isEnabled: Boolean = false,
                        override val clickAction: (() -> Unit)? = null,
                        val values: List<String>,
                        val selectedValue: Int = 0,
                        val selectionChangedAction: ((String) -> Unit)? = null) : SettingValue
