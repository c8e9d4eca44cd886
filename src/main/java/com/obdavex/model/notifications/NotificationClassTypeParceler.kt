/*
 * Parcels NotificationClassType values through the generic EnumParceler base.
 */
package com.obdavex.model.notifications

import obdavex.android.os.EnumParceler

object NotificationClassTypeParceler : EnumParceler<NotificationClassType>(NotificationClassType::class.java)
