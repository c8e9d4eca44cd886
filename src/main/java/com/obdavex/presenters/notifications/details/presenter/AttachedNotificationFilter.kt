/*
 * Filter over notification tag observers that ignores its argument and returns true only while the
 * init presenter holds a non-null notification.
 */
package com.obdavex.presenters.notifications.details.presenter

import com.obdavex.core.presentation.presenter.TagObserverImpl
import com.obdavex.model.notifications.Notification
import kotlin.jvm.internal.Lambda

internal class AttachedNotificationFilter(private val presenter: NotificationDetailsInitPresenter) : Lambda<Boolean>(1), Function1<TagObserverImpl<Notification>, Boolean> {
    override fun invoke(it: TagObserverImpl<Notification>): Boolean {
        return presenter.notification != null
    }
}
