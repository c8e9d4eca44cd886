/*
 * Hides progress on a value, an error or completion; unlike LoadingErrorHandler it leaves
 * onSubscribed to BaseProgressStrategy.
 */
package com.obdavex.core.presentation.presenter

internal class ObserverErrorHandler<T>(
    presenter: BasePresenterImpl<*>,
    hasData: (TagObserverImpl<T>) -> Boolean,
    progressTask: ProgressTask
) : BaseProgressStrategy<T>(presenter, hasData, progressTask) {

    override fun onNext(observer: TagObserverImpl<T>) {
        hideProgress()
    }

    override fun onError(observer: TagObserverImpl<T>) {
        hideProgress()
    }

    override fun onComplete(observer: TagObserverImpl<T>) {
        hideProgress()
    }
}
