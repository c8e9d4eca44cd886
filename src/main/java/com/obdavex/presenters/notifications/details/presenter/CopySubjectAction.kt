/*
 * Copies the subject straight through the builder's commonRouter, skipping the copyAndNotify path
 * the sibling actions use.
 */
package com.obdavex.presenters.notifications.details.presenter

class CopySubjectAction(
    private val builder: NotificationDetailsBuilder,
    private val subject: String
) : () -> Unit {

    override fun invoke() {
        with(builder.commonRouter) {
            copy(subject)
        }
    }
}
