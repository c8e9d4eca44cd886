/*
 * Describes one action button: its label, click handler and enabled state.
 */
package com.obdavex.presenters.transfer.`in`.typePicker

data class Button(val title: CharSequence, val action: () -> Unit, val enabled: Boolean = true)
