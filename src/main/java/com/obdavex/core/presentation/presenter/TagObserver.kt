/*
 * Observer keyed by a string tag that exposes a downstream observable, a progress type, a failure
 * flag and hooks for progress tasks and base source.
 */
package com.obdavex.core.presentation.presenter

import io.reactivex.Observable
import io.reactivex.Observer

interface TagObserver<T> : Observer<T> {

    val tag: String
    val observable: Observable<T>
    val progressType: ProgressType
    val isSubjectTerminated: Boolean

    fun newProgressTask(progressType: ProgressType): ProgressTask

    fun setBaseSource(baseSource: Observable<T>)
}
