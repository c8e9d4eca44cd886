/*
 * Turns details screen actions into navigation through the delegated router's jumper. It either
 * starts a support request carrying this notification's data or opens a web page in custom tabs.
 * The notification is taken in through the constructor.
 */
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
     * The support request is tagged with this notification, sending its details as
     * fromTitle and its support ticket as ticketId.
     */
    override fun sendText(text: CharSequence?) {
        jumper
                .toContactSupport()
                .withArgs(
                        ContactSupportArgs(
                                extras = ZendeskParams().apply {
                                    // A null text leaves the request title null instead of the
                                    // string "null".
                                    title = text?.toString()
                                    fromTitle = notification.details
                                    ticketId = notification.zendeskTicketId
                                }))
                .start()
    }

    /**
     * The url is passed unchanged, and CUSTOM_TABS is the only target used.
     */
    override fun openUrl(url: String) {
        jumper
                .toWebPage(WebPageIntentBuilder.Target.CUSTOM_TABS)
                .withArgs(WebPageParams(url = url))
                .start()
    }
}
