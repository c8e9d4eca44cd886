/*
 * Presenter that can scroll the notification list to either its start or its end.
 */
package com.obdavex.presenters.notifications.list.common.view

import com.obdavex.core.presentation.presenter.Presenter

interface NotificationListScrollView : Presenter {

    enum class ScrollEdge {
        START, END
    }

    fun scrollToEdge(edge: ScrollEdge)
}
