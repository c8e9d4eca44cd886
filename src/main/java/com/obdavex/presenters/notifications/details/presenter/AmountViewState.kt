package com.obdavex.presenters.notifications.details.presenter

/**
 * An amount as the details screen shows it: its text and the colour of that text.
 */
abstract class AmountViewState {
    abstract val value: CharSequence?
    abstract val colorStyle: StatusTextColor
}
