package com.obdavex.presenters.notifications.details.router

import com.obdavex.core.components.navigation.ContactSupportArgs
import com.obdavex.core.presentation.router.Router
import com.obdavex.app.di.zendesk.ZendeskParams
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.notifications.details.NotificationDetailsNavigator
import com.obdavex.presenters.webPages.WebPageIntentBuilder
import com.obdavex.presenters.webPages.WebPageParams

class NotificationDetailsNavigatorImpl(
        private val router: Router,
        private val notification: Notification) : NotificationDetailsNavigator, Router by router {

    /**
     * The support request is tagged with this notification, sending its description as
     * notificationId and its reference as ticketId.
     */
    override fun sendText(text: CharSequence?) {
        jumper
                .contactSupport()
                .withArgs(
                        ContactSupportArgs(
                                params = ZendeskParams().apply {
                                    // A null text leaves the title null.
                                    title = text?.toString()
                                    notificationId = notification.description
                                    ticketId = notification.reference
                                }))
                .build()
    }

    /**
     * The url is handed to the web page builder unchanged.
     */
    override fun openUrl(url: String) {
        jumper
                .to(WebPageIntentBuilder.Target.CUSTOM_TABS)
                .withArgs(WebPageParams(url = url))
                .build()
    }
}
