/*
 * Describes a button by its title string resource, click action and enabled flag, which defaults
 * to true.
 */
package com.obdavex.presenters.transfer.common

data class Button(val titleResId: Int, val action: () -> Unit, val isEnabled: Boolean = true)
