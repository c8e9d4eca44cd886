/*
 * Parceler that SimpleTextNotification uses to write and read its type.
 */
package com.obdavex.model.notifications

import obdavex.android.os.EnumParceler

object SimpleTextNotificationTypeParceler : EnumParceler<SimpleTextNotificationType>(SimpleTextNotificationType::class.java)
