/*
 * Shows progress as soon as the observer subscribes and hides it on a value, an error or
 * completion.
 */
package com.obdavex.core.presentation.presenter

internal class LoadingErrorHandler<T>(
    presenter: BasePresenterImpl<*>,
    hasData: (TagObserverImpl<T>) -> Boolean,
    progressTask: ProgressTask
) : BaseProgressStrategy<T>(presenter, hasData, progressTask) {
    /**
     * hasCachedData is ignored here, so progress is shown even when cached data exists.
     */
    override fun onSubscribed(hasCachedData: Boolean, observer: TagObserverImpl<T>) {
        showProgress()
    }

    override fun onError(observer: TagObserverImpl<T>) {
        hideProgress()
    }

    override fun onComplete(observer: TagObserverImpl<T>) {
        hideProgress()
    }

    override fun onNext(observer: TagObserverImpl<T>) {
        hideProgress()
    }
}
