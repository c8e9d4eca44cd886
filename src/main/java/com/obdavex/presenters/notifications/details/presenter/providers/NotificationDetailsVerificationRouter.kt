/*
 * Extends the details navigator with one entry point that routes to verification, accepting null
 * when no info is available.
 */
package com.obdavex.presenters.notifications.details.presenter.providers

import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.presenters.notifications.details.NotificationDetailsNavigator

interface NotificationDetailsVerificationRouter : NotificationDetailsNavigator {

    fun openVerification(info: ExtendedVerificationInfo?)
}
