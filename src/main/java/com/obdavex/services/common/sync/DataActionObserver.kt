/*
 * Turns the one result of a RefreshingFreshener's load into side effects and a final signal on
 * that freshener's subject.
 */
package com.obdavex.services.common.sync

import com.obdavex.utils.AppLogger
import com.obdavex.utils.ErrorLogger
import io.reactivex.observers.DisposableMaybeObserver

internal class DataActionObserver<T>(private val refresher: RefreshingFreshener<T>) : DisposableMaybeObserver<T>() {


    /**
     * Errors neither reset the schedule nor run the complete action; they only reach the subject.
     */
    override fun onError(e: Throwable) {
        AppLogger.warn(RefreshingFreshener.TAG, "refresh failed for: ${refresher.tag}, $e")
        refresher.subject.onError(e)
    }

    override fun onSuccess(data: T) {
        try {
            AppLogger.debug(RefreshingFreshener.TAG, "executing onNext data action for: ${refresher.tag}")
            refresher.dataConsumer.accept(data)
        } catch (t: Exception) {
            ErrorLogger.reportException(t)
        }
        // A value then takes the same path as an empty result: schedule reset, complete action,
        // then subject completion. A data consumer that throws is only reported and does not stop
        // this path.
        onComplete()
    }

    override fun onComplete() {
        refresher.refreshSchedule.reset()
        try {
            AppLogger.debug(RefreshingFreshener.TAG, "executing complete data action for: ${refresher.tag}")
            refresher.completeAction.run()
        } catch (t: Exception) {
            ErrorLogger.reportException(t)
        }

        refresher.subject.onComplete()
    }
}
