/*
 * Maps a CardRequestedItemViewModel's notification status through fromTransactionStatus, as a ()
 * -> NotificationStatus that lazy can take.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import com.obdavex.presenters.merchant.category.NotificationStatus

class SimpleStatusFactory(private val viewModel: CardRequestedItemViewModel) : () -> NotificationStatus {
    override fun invoke(): NotificationStatus =
            NotificationStatus.fromTransactionStatus(viewModel.notification.status)


}
