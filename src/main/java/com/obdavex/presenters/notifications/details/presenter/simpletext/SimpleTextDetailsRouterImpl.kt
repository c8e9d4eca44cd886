/*
 * Implements simple text navigation through delegation. Router members go to the injected router
 * and NotificationDetailsNavigator members go to the common router, and only showSimpleText is
 * written here. That method finishes the current screen, then starts the generic info view with
 * arguments built from the notification's title and text. finish and jumper both come from the
 * delegated Router.
 */
package com.obdavex.presenters.notifications.details.presenter.simpletext

import com.obdavex.R
import com.obdavex.core.presentation.router.Router
import com.obdavex.model.notifications.SimpleTextNotification
import com.obdavex.presenters.info.infoView.InfoCloseAction
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.notifications.details.NotificationDetailsNavigator

class SimpleTextDetailsRouterImpl(
        private val router: Router,
        private val commonRouter: NotificationDetailsNavigator
) : Router by router, SimpleTextDetailsRouter, NotificationDetailsNavigator by commonRouter {

    override fun showSimpleText(notification: SimpleTextNotification) {
        // Finishes the current screen before the info view is started in its place.
        finish()
        // The toolbar close acts as back. The heading comes from the notification's title and the body from text.
        jumper.toInfoView()
                .withArgs(
                        InfoViewArgs(
                                closeMode = InfoCloseAction.BACK,
                                screenTitleResId = R.string.simple_text_notification_details_title,
                                title = notification.title,
                                message = notification.text,
                                actionButtonTextResId = R.string.simple_text_notification_details_button_ok
                        )
                )
                .start()
    }
}
