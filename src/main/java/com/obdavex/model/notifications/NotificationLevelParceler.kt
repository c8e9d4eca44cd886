/*
 * Parcels NotificationLevel values via the same generic EnumParceler base.
 */
package com.obdavex.model.notifications

import obdavex.android.os.EnumParceler

object NotificationLevelParceler : EnumParceler<NotificationLevel>(NotificationLevel::class.java)
