/*
 * Base for progress strategies that add and remove one fixed ProgressTask on the presenter to show
 * and hide progress. It reports a data gap whenever the supplied hasData check returns false for
 * the observer.
 */
package com.obdavex.core.presentation.presenter

abstract class BaseProgressStrategy<T>(
        private val presenter: BasePresenterImpl<*>,
        private val hasData: (TagObserverImpl<T>) -> Boolean,
        private val progressTask: ProgressTask
) : ProgressStrategy<T> {

    override val task: ProgressTask get() = progressTask

    protected fun showProgress() {
        presenter.addTask(task)
    }

    protected fun hideProgress() {
        presenter.removeTask(task)
    }

    protected fun isMissingData(observer: TagObserverImpl<T>) = !hasData(observer)

    override val progressType: ProgressType get() = task.type
}
