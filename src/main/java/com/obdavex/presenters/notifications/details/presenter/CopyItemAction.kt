/*
 * Click action that passes its item text to the builder's copyAndNotify.
 */
package com.obdavex.presenters.notifications.details.presenter

class CopyItemAction(
    private val item: CharSequence,
    private val builder: NotificationDetailsBuilder
) : () -> Unit {

    override fun invoke() {
        builder.copyAndNotify(item)
    }
}
