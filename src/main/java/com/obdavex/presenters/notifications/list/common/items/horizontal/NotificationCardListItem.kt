/*
 * Narrows the generic notification item factory to one producing card item view models.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import com.obdavex.presenters.notifications.list.common.items.NotificationItemViewModelFactory

interface NotificationCardListItem : NotificationItemViewModelFactory<NotificationCardItemViewModel>
