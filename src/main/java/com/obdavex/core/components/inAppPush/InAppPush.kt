/*
 * Declares the four message levels offered to screens, each taking text, an optional action, a
 * scope and a duplication flag.
 */
package com.obdavex.core.components.inAppPush

interface InAppPush {

    /**
     * Errors and warnings default to suppressing duplicates, while plain messages and successes
     * default to showing them again.
     */
    fun showError(
        message: CharSequence,
        action: MessageAction? = null,
        activityScope: Int = 2,
        ignoreDuplication: Boolean = false
    )

    fun showWarning(
        message: CharSequence,
        action: MessageAction? = null,
        activityScope: Int = 2,
        ignoreDuplication: Boolean = false
    )

    fun showMessage(
        message: CharSequence,
        action: MessageAction? = null,
        activityScope: Int = 2,
        ignoreDuplication: Boolean = true
    )

    fun showSuccess(
        message: CharSequence,
        action: MessageAction? = null,
        activityScope: Int = 2,
        ignoreDuplication: Boolean = true
    )
}
