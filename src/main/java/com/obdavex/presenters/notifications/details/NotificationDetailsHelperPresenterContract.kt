/*
 * Presenter contract exposing the notification details data as an RxJava Observable.
 */
package com.obdavex.presenters.notifications.details

import com.obdavex.core.presentation.presenter.Presenter
import io.reactivex.Observable

interface NotificationDetailsHelperPresenterContract : Presenter {

    fun getDetailsObservable(): Observable<NotificationDetailsData>
}
