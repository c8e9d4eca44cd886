/*
 * Shows the details fragment, choosing show or add by showAction.
 */
package com.obdavex.presenters.notifications.details

interface NotificationDetailsFragmentNavigator {

    fun showDetails(baseData: NotificationDetailsData, showAction: Boolean)
}
