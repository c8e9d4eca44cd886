/*
 * Presenter contract covering binding an observable to a tagged observer, a start hook, and
 * attaching a view plainly, with saved tagged state or with a restored flag.
 */
package com.obdavex.core.presentation.presenter

import com.obdavex.core.presentation.view.TaggedObjectRegistry
import io.reactivex.Observable

interface Presenter {

    fun <D> bindObservable(source: Observable<D>, observer: TagObserver<D>): Observable<D>

    fun onStart()

    fun attachView(newView: BaseView)

    fun attachViewWithState(newView: BaseView, viewState: TaggedObjectRegistry)

    fun attachViewRestored(newView: BaseView, isRestored: Boolean)

    fun detachView()

}
