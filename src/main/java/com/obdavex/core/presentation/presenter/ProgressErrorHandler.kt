/*
 * Adds nothing of its own, so every callback keeps BaseProgressStrategy's behavior.
 */
package com.obdavex.core.presentation.presenter

internal class ProgressErrorHandler<T>(
    presenter: BasePresenterImpl<*>,
    hasData: (TagObserverImpl<T>) -> Boolean,
    progressTask: ProgressTask
) : BaseProgressStrategy<T>(presenter, hasData, progressTask)
