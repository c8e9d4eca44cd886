/*
 * Turns display requests into queued snackbar entries, and feeds text notifications from the event
 * bus into the same path. Every level call funnels into show. show drops scope-2 requests that
 * lack an activity and can skip text the message manager already holds. It then runs the text
 * through the emoji processor and enqueues a holder with a factory that builds a SnackbarPresenter
 * for it. Bus notifications arrive without an activity and pick scope 1 or 0 from the session
 * state.
 */
package com.obdavex.core.components.inAppPush

import android.annotation.SuppressLint
import android.app.Activity
import app.util.getLogTag
import com.obdavex.di.cache.EventBus
import com.obdavex.emoji.TextProcessor
import com.obdavex.session.SessionManager
import com.obdavex.d.p.bindings.UserTextNotificationEvent
import com.obdavex.model.realtimeEvents.UserTextNotificationType
import com.obdavex.utils.AppLogger
import com.obdavex.utils.ErrorLogger

class InAppPushCoreImpl(
    bus: EventBus,
    private val messageManager: InAppMessageManager,
    private val userSession: SessionManager,
    private val emojiFactory: TextProcessor
) : InAppPushCore {

    /**
     * Subscribing here means bus notifications are handled from construction on, with no separate
     * start call.
     */
    init {
        subscribeToNotifications(bus)
    }

    override fun showSuccess(
        activity: Activity?,
        message: CharSequence,
        action: MessageAction?,
        activityScope: Int,
        ignoreDuplication: Boolean
    ) {
        // No durationMs is passed, so the length-based default declared on InAppPushCore applies;
        // the same holds for the other level methods.
        show(activity, InAppPushLevel.SUCCESS, activityScope, message, action, ignoreDuplication = ignoreDuplication)
    }

    override fun showMessage(
        activity: Activity?,
        message: CharSequence,
        action: MessageAction?,
        activityScope: Int,
        ignoreDuplication: Boolean
    ) {
        show(activity, InAppPushLevel.INFO, activityScope, message, action, ignoreDuplication = ignoreDuplication)
    }

    override fun showWarning(
        activity: Activity?,
        message: CharSequence,
        action: MessageAction?,
        activityScope: Int,
        ignoreDuplication: Boolean
    ) {
        show(activity, InAppPushLevel.WARN, activityScope, message, action, ignoreDuplication = ignoreDuplication)
    }

    override fun showError(
        activity: Activity?,
        message: CharSequence,
        action: MessageAction?,
        activityScope: Int,
        ignoreDuplication: Boolean
    ) {
        show(activity, InAppPushLevel.ERROR, activityScope, message, action, ignoreDuplication = ignoreDuplication)
    }

    /**
     * Shows a message as a SnackBar
     *
     * @param durationMs display duration
     */
    @SuppressLint("InflateParams")
    override fun show(
        activity: Activity?,
        messageType: InAppPushLevel,
        activityScope: Int,
        message: CharSequence,
        action: MessageAction?,
        durationMs: Long,
        ignoreDuplication: Boolean
    ) {
        // scope 2 is bound to an activity
        if (activity == null && activityScope == 2) {
            AppLogger.warn(getLogTag(), "detected message ($message) with activity scope and null activity!")
            return
        }
        // The lookup uses the raw text before emoji processing, and runs only when the caller asks
        // for deduplication.
        if (!ignoreDuplication && messageManager.containsMessage(message.toString())) {
            AppLogger.verbose(getLogTag(), "Ignoring duplicate message \"$message\"")
            return
        }
        AppLogger.verbose(getLogTag(), "Received a message \"$message\" to user. Added to the queue")
        // Presenter creation is left to the manager through this factory, one SnackbarPresenter
        // per holder passed in.
        messageManager.enqueue(
            activity,
            MessageHolder(emojiFactory.process(message), durationMs, messageType, action),
            { messageHolder -> SnackbarPresenter(messageHolder) },
            activityScope
        )
    }

    override fun showMessage(activity: Activity, message: CharSequence) {
        // Uses scope 2, no action and the default that lets duplicates through.
        showMessage(activity, message, null, 2)
    }

    @SuppressLint("CheckResult")
    private fun subscribeToNotifications(bus: EventBus) {
        // Stream errors are handed to ErrorLogger's consumer.
        bus.observe(UserTextNotificationEvent::class.java)
            .subscribe({ handleNotification(it) }, ErrorLogger.errorConsumer)
    }

    private fun handleNotification(notification: UserTextNotificationEvent) {
        // Notifications carry no activity, so they must use scope 1 or 0; scope 2 would be
        // rejected by the null-activity check in show.
        val activityScope = if (userSession.isSessionActive()) 1 else 0
        when (notification.type) {
            UserTextNotificationType.WARNING -> showWarning(
                null,
                notification.text,
                activityScope = activityScope
            )
            UserTextNotificationType.ERROR -> showError(
                null,
                notification.text,
                activityScope = activityScope
            )
            // UNKNOWN is shown as an ordinary message; any other type reaches the else branch and
            // is ignored.
            UserTextNotificationType.INFO, UserTextNotificationType.UNKNOWN -> showMessage(
                null,
                notification.text,
                activityScope = activityScope
            )
            else -> Unit
        }
    }
}
