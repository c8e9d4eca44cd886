/*
 * Shows progress only on an observer's first subscription, and only if it has no data yet. Any
 * next, error or completion event removes the task again, so later resubscriptions over existing
 * data never show progress.
 */
package com.obdavex.core.presentation.presenter

class DataAwareProgressStrategy<T>(
        presenter: BasePresenterImpl<*>,
        hasData: (TagObserverImpl<T>) -> Boolean,
        progressTask: ProgressTask
) : BaseProgressStrategy<T>(presenter, hasData, progressTask) {

    override fun onSubscribed(isFirstSubscription: Boolean, observer: TagObserverImpl<T>) {
        if (isFirstSubscription && isMissingData(observer)) {
            showProgress()
        }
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
