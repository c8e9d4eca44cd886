/*
 * Lets the details screen close itself without knowing its router.
 */
package com.obdavex.presenters.notifications.details

interface NotificationDetailsCloser {
    fun goBack()
}
