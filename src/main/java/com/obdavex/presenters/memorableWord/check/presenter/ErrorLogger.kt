/*
 * Error consumer for Rx streams that logs any Throwable as a warning, tagged after the presenter
 * it was given.
 */
package com.obdavex.presenters.memorableWord.check.presenter

import app.util.getLogTag
import com.obdavex.utils.AppLogger
import io.reactivex.functions.Consumer

internal class ErrorLogger<T : Any> (
    private val presenter : CheckMemorableWordFlowPresenter
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        val tag = getLogTag(presenter)
        AppLogger.warnWithException(tag, "error on obtaining parameters", e)
    }

}
