package com.obdavex.presenters.notifications.details

/**
 * Actions the details screen can trigger, which are contacting support and opening a URL.
 */
interface NotificationDetailsNavigator {

    fun sendText(text: CharSequence?)
    fun openUrl(url: String)
}
