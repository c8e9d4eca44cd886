/*
 * Acts as a predicate over an observer: it ignores the observer and returns true once the bound
 * presenter's notification is non-null.
 */
package com.obdavex.presenters.notifications.details.presenter

import com.obdavex.core.presentation.presenter.TagObserverImpl
import com.obdavex.model.notifications.Notification

internal class NotificationPresentPredicate(private val presenter: NotificationDetailsHelperPresenter) : (TagObserverImpl<Notification>) -> Boolean {
    override fun invoke(observer: TagObserverImpl<Notification>): Boolean {
        return presenter.notification != null
    }
}
