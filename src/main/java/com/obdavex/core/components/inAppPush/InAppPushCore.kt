/*
 * Declares the display contract that takes an explicit, possibly null activity with each message.
 * The level-specific calls and the two-argument showMessage all lead to show, whose display time
 * defaults to a value computed from the text length.
 */
package com.obdavex.core.components.inAppPush

import android.app.Activity
import kotlin.math.max

interface InAppPushCore {

    fun showError(
        activity: Activity?,
        message: CharSequence,
        action: MessageAction? = null,
        activityScope: Int = 2,
        ignoreDuplication: Boolean = false
    )

    fun showWarning(
        activity: Activity?,
        message: CharSequence,
        action: MessageAction? = null,
        activityScope: Int = 2,
        ignoreDuplication: Boolean = false
    )

    /**
     * Unlike its siblings, activityScope has no default here.
     */
    fun showMessage(
        activity: Activity?,
        message: CharSequence,
        action: MessageAction? = null,
        activityScope: Int,
        ignoreDuplication: Boolean = true
    )

    fun showSuccess(
        activity: Activity?,
        message: CharSequence,
        action: MessageAction? = null,
        activityScope: Int = 2,
        ignoreDuplication: Boolean = true
    )

    fun show(
        activity: Activity?,
        messageType: InAppPushLevel,
        activityScope: Int = 2,
        message: CharSequence,
        action: MessageAction? = null,
        durationMs: Long = DurationCalculator.calculateDuration(message),
        ignoreDuplication: Boolean = true
    )

    fun showMessage(activity: Activity, message: CharSequence)

    companion object DurationCalculator {
        private const val MESSAGE_SHOWING_DURATION: Int = 2750
        private const val MESSAGE_PER_CHAR_SHOW_TIME: Int = 66

        // Takes the larger of the fixed minimum and 66 ms per character: 10 characters give 660,
        // so 2750 is used, while 50 characters give 3300.
        private fun calculateDuration(message: CharSequence) =
            max(MESSAGE_SHOWING_DURATION.toLong(), (message.length * MESSAGE_PER_CHAR_SHOW_TIME).toLong())
    }
}
