/*
 * Parcelable contract for notifications whose kind can be read and changed.
 */
package com.obdavex.model.notifications

import android.os.Parcelable

interface NotificationI : Parcelable {
    var notificationType: NotificationClassType
}
