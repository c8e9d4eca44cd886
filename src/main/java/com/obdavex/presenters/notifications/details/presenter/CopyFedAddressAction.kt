/*
 * Click action that hands the stored fed address to the builder's copyAndNotify when invoked.
 */
package com.obdavex.presenters.notifications.details.presenter

class CopyFedAddressAction(
    private val builder: NotificationDetailsBuilder,
    private val fedAddress: CharSequence
) : () -> Unit {

    override fun invoke() {
        builder.copyAndNotify(fedAddress)
    }
}
