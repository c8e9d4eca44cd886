/*
 * Holds a button's title resource and click action; create() gives the contact-support button a
 * caller's action.
 */
package com.obdavex.presenters.notifications.details.presenter

import com.obdavex.R

data class ButtonData(val titleResId: Int = 0, val action: () -> Unit = EmptyAction) {

    companion object ButtonDataFactory {
        fun create(action: () -> Unit) = ButtonData(
            R.string.notification_details_button_contact_support,
            action)
    }
}
