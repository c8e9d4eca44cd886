/*
 * Narrows a stream of notifications to the system kinds: each Notification passing through is kept
 * only if its classType is in a fixed set, and any other one is dropped without raising an error.
 */
package com.obdavex.presenters.notifications.list.system

import com.obdavex.model.notifications.Notification
import com.obdavex.model.notifications.NotificationClassType.*
import com.obdavex.presenters.accounts.changes.NotificationSingleTransformer
import io.reactivex.Observable

class SystemNotificationFilter : NotificationSingleTransformer {

    /**
     * RxJava filter keeps the upstream order and passes completion and errors through unchanged.
     */
    override fun apply(upstream: Observable<Notification>): Observable<Notification> = upstream.filter { test(it) }

    private fun test(notification: Notification) = isAllowedType(notification)

    private fun isAllowedType(notification: Notification) = notification.classType in allowedTypes

    companion object {
        /**
         * Hash set lookup; any enum value not listed here is filtered out of the system list.
         */
        private val allowedTypes = hashSetOf(
                KYC_VERIFICATION_APPROVED_NOTIFICATION,
                KYC_VERIFICATION_REJECTED_NOTIFICATION,
                KYC_APPLICATION_REJECTED_NOTIFICATION,
                ORDER_CARD_NOTIFICATION,
                USER_REGISTRATION_NOTIFICATION,
                CARD_BLOCKED_NOTIFICATION,
                CARD_UNBLOCKED_NOTIFICATION,
                CARD_ACTIVATED_NOTIFICATION,
                CARD_CLOSED_NOTIFICATION,
                CARD_REQUESTED_NOTIFICATION,
                FIAT_ACCOUNT_BLOCKED_NOTIFICATION,
                FIAT_ACCOUNT_UNBLOCKED_NOTIFICATION,
                FIAT_ACCOUNT_CLOSED_NOTIFICATION,
                VIRTUAL_TO_PLASTIC_CARD_REPLACE_NOTIFICATION,
                SIMPLE_TEXT_NOTIFICATION,
                SEND_POA_VERIFICATION_SUCCESSFUL_NOTIFICATION
        )
    }
}
