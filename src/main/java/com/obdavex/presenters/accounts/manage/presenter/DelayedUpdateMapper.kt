package com.obdavex.presenters.accounts.manage.presenter

import com.obdavex.presenters.accounts.manage.presenter.ManageAccountsPresenter.InitModel
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

private class DelayedUpdateMapper(
    private val presenter: ManageAccountsPresenter
) : Function<InitModel, Observable<Long>> {

    /**
     * Push updates only if underlying presenter model is already loaded.
     *
     * @param it initial data for this presenter view.
     * @return action trigger for updating items
     */
    override fun apply(it: InitModel): Observable<Long> {
        // When clearSubscribedTags() is null, nothing is emitted and no update fires; otherwise a
        // single 0L is emitted after 100 ms.
        return when {
            presenter.clearSubscribedTags() == null -> Observable.empty()
            else -> Observable.timer(100, TimeUnit.MILLISECONDS)
        }
    }
}
