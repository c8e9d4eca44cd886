/*
 * Decides once, at attach time, how a simple text notification is shown. It hands the notification
 * to the router to open an info screen, or closes the screen when the notification is of another
 * type. The presenter keeps no view state and draws nothing itself.
 */
package com.obdavex.presenters.notifications.details.presenter.simpletext

import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.model.notifications.Notification
import com.obdavex.model.notifications.SimpleTextNotification
import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter
import com.obdavex.presenters.notifications.details.NotificationDetailsContract

class SimpleTextDetailsPresenter(
        private val router: SimpleTextDetailsRouter,
        private val notification: Notification
) : BasePresenterImpl<NotificationDetailsContract.View>(), NotificationDetailsBasePresenter {

    override fun onAttach(output: NotificationDetailsContract.View, observerFactory: ObserverFactory) {
        // A notification of any other type casts to null, which selects finish.
        when (val notification = notification as? SimpleTextNotification) {
            null -> router.finish()
            else -> router.showSimpleText(notification)
        }
    }
}
