/*
 * Click action that copies the to text through the builder's copyAndNotify when invoked.
 */
package com.obdavex.presenters.notifications.details.presenter

class CopyToAddressAction(
    private val builder: NotificationDetailsBuilder,
    private val from: CharSequence,
    private val to: CharSequence
) : () -> Unit {

    override fun invoke() {
        builder.copyAndNotify(to)
    }
}
