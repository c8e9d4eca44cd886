/*
 * Presenter that never shows content itself and redirects as soon as it is attached. A
 * fiat-account notification sends the user to that account's details, and any other notification
 * just closes the screen.
 */
package com.obdavex.presenters.notifications.details.presenter.general2

import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.model.notifications.BaseFiatAccountNotification
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter
import com.obdavex.presenters.notifications.details.NotificationDetailsContract

class NotificationDetailsPresenterImpl(private val router: NotificationDetailsRouter, private val notification: Notification) :
        BasePresenterImpl<NotificationDetailsContract.View>(), NotificationDetailsBasePresenter {

    override fun onAttach(output: NotificationDetailsContract.View, observerFactory: ObserverFactory) {
        (notification as? BaseFiatAccountNotification)?.let {
            // The let block yields Unit, not null, so the finish below runs only when the cast
            // fails.
            router.openAccountDetails(it.accountId)
        } ?: router.finish()
    }

}
