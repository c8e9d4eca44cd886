/*
 * Shows the details screen once a notification is known, whether it comes from the arguments, the
 * saved state or the helper presenter's first data that carries one. The navigator is called with
 * replace false when the notification is known at attach, and with replace true when it arrives
 * later. onAttach builds the observer that onBind later subscribes.
 */
package com.obdavex.presenters.notifications.details.presenter

import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.notifications.details.NotificationDetailsData
import com.obdavex.presenters.notifications.details.NotificationDetailsFragmentNavigator
import com.obdavex.presenters.notifications.details.NotificationDetailsHelperPresenterContract
import com.obdavex.presenters.notifications.details.NotificationDetailsInitPresenterContract

class NotificationDetailsInitPresenter(
    private val helperPresenter: NotificationDetailsHelperPresenterContract,
    private val router: NotificationDetailsFragmentNavigator,
    private val args: NotificationDetailsArgs)
    : BasePresenterImpl<BaseView>(), NotificationDetailsInitPresenterContract {

    companion object {
        @JvmStatic fun notificationChanged(receiver: NotificationDetailsInitPresenter, notification: Notification) {
            receiver.updateNotification(notification)
        }
    }

    private lateinit var notificationObserver: TagObserver<Notification>

    /**
     * Null when the arguments lack a notification; in that case onBind waits for the helper
     * presenter.
     */
    @State var notification = args.notification

    /**
     * Does nothing while the notification is null; the accounts map always comes from the
     * arguments, not from the helper.
     */
    private fun emitNotification(replace: Boolean) {
        notification?.let { router.showDetails(NotificationDetailsData(it, args.accountsMap), replace) }
    }

    override fun onBind(view: BaseView, restored: Boolean) {
        super.onBind(view, restored)

        if (notification == null) {
            // If not inited in args, could be inited via helper presenter
            val single = helperPresenter.getDetailsObservable()
                .filter(HasNotificationPredicate)
                .map(NotificationExtractor)
                .firstOrError()
                .toObservable()
            // Takes the first data holding a notification; firstOrError fails the stream if the
            // helper completes without one, and toObservable adapts the Single for bindObservable.
            bindObservable(single, notificationObserver)
        }
    }

    /**
     * Must run before onBind, since onBind binds the lateinit observer built here.
     */
    override fun onAttach(output: BaseView, observerFactory: ObserverFactory) {
        if (notification != null) {
            emitNotification(replace = false)
        }

        // Blocking progress is shown until the notification filter reports data.
        notificationObserver = observerFactory.newStreamBuilder<Notification>(
            hasData = AttachedNotificationFilter(this),
            progressBehavior = ProgressBehavior.WHILE_EMPTY,
            progressType = ProgressType.BLOCKING,
            defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA)
            .addNextAction(NotificationLoadedReference(this))
            .build()
    }

    private fun updateNotification(notification: Notification) {
        this.notification = notification
        emitNotification(replace = true)
    }
}
