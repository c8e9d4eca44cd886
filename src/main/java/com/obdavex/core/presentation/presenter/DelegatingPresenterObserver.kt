/*
 * Wraps another TagObserver and forwards the source, tag, progress type, observable, termination
 * flag and every RxJava callback to it unchanged, so a subclass can override single members and
 * inherit the rest.
 */
package com.obdavex.core.presentation.presenter

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

open class DelegatingPresenterObserver<T>(private val decorated: TagObserver<T>) : TagObserver<T> {

    override fun setBaseSource(source: Observable<T>) {
        decorated.setBaseSource(source)
    }

    override val tag get() = decorated.tag

    override val progressType get() = decorated.progressType

    override fun onSubscribe(d: Disposable) {
        decorated.onSubscribe(d)
    }

    override val observable: Observable<T> get() = decorated.observable

    override fun onNext(value: T) {
        decorated.onNext(value)
    }

    override fun onComplete() {
        decorated.onComplete()
    }

    override fun onError(e: Throwable) {
        decorated.onError(e)
    }

    override val isSubjectTerminated get() = decorated.isSubjectTerminated

    /**
     * Not forwarded: builds a fresh ProgressTask from the wrapped observer's tag and the given
     * type, so the wrapped observer's own newProgressTask is never called.
     */
    override fun newProgressTask(type: ProgressType): ProgressTask {
        return ProgressTask(tag, type)
    }
}
