/*
 * Describes an error for display: message, optional title and tag, a mutable messageScope
 * defaulting to 2, and a custom-presenter flag.
 */
package com.obdavex.error

import com.obdavex.App
import com.obdavex.R

@Suppress("unused")
data class ErrorInfo(
        val message: CharSequence = "",
        var messageScope: Int = 2,
        val title: CharSequence? = null,
        val tag: Any? = null,
        val isCustomPresenter: Boolean = false
) {

    /**
     * Overrides the data-class toString so the output prefix reads Error rather than ErrorInfo.
     */
    override fun toString(): String =
            "Error(message=$message, messageScope=$messageScope, title=$title, tag=$tag, isCustomPresenter=$isCustomPresenter)"

    companion object Defaults {
        /**
         * Message text comes from App.getInstance2(), which must already be available.
         */
        fun createUndefined(): ErrorInfo =
                ErrorInfo(App.getInstance2().getText(R.string.common_error_undefined))

        /**
         * Builds a fresh undefined-error ErrorInfo on every read instead of caching one.
         */
        val message: ErrorInfo
            get() = createUndefined()

        fun empty(): ErrorInfo = ErrorInfo()
    }
}
