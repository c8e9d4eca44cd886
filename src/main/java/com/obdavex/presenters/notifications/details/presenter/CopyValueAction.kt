/*
 * Click action that passes its value text to the builder's copyAndNotify.
 */
package com.obdavex.presenters.notifications.details.presenter

class CopyValueAction(
    private val builder: NotificationDetailsBuilder,
    private val value: CharSequence
) : () -> Unit {

    override fun invoke() {
        builder.copyAndNotify(value)
    }
}
