package com.obdavex.presenters.notifications.details.presenter

/**
 * Bound reference to the presenter's error handling, so it can be passed where a
 * (Throwable) -> Boolean is expected. Its Boolean result is passed back unchanged.
 */
internal class NotificationLoadErrorReference(private val presenter: NotificationDetailsHelperPresenter) : (Throwable) -> Boolean {
    override fun invoke(p1: Throwable): Boolean = NotificationDetailsHelperPresenter.errorReceived(presenter, p1)
}
