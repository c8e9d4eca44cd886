/*
 * Secondary amount state, like PrimaryAmount but with a bigStyle flag that defaults to false.
 */
package com.obdavex.presenters.notifications.details.presenter

data class SecondaryAmount(
        override val value: CharSequence? = null,
        override val colorStyle: StatusTextColor = StatusTextColor.DEFAULT,
        val bigStyle: Boolean = false
) : AmountViewState()
