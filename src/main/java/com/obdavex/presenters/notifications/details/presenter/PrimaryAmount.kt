/*
 * Main amount state, which by default has no text and uses the default color.
 */
package com.obdavex.presenters.notifications.details.presenter

data class PrimaryAmount(
        override val value: CharSequence? = null,
        override val colorStyle: StatusTextColor = StatusTextColor.DEFAULT
) : AmountViewState()
