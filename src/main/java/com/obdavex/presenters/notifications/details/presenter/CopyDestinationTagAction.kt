/*
 * Click action that copies the destination tag through the builder's copyAndNotify when invoked.
 */
package com.obdavex.presenters.notifications.details.presenter

class CopyDestinationTagAction(
    private val builder: NotificationDetailsBuilder,
    private val destinationTag: String
) : () -> Unit {

    override fun invoke() {
        builder.copyAndNotify(destinationTag)
    }
}
