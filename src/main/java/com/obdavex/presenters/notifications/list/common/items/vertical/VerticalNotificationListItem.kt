/*
 * Narrows the generic notification view-model factory to one that produces vertical list-row view
 * models.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import com.obdavex.presenters.notifications.list.common.items.NotificationItemViewModelFactory

interface VerticalNotificationListItem : NotificationItemViewModelFactory<NotificationListItemViewModel>
