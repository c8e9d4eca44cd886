package com.obdavex.presenters.accounts.manage.presenter

import com.obdavex.presenters.accounts.manage.presenter.ManageAccountsPresenter.InitModel
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

internal class DelayedUpdateMapper(
    private val presenter: ManageAccountsPresenter
) : Function<InitModel, Observable<Long>> {

    /**
     * Push updates only if underlying presenter model is already loaded.
     *
     * @param it initial data for this presenter view.
     * @return action trigger for updating items
     */
    override fun apply(it: InitModel): Observable<Long> {
        // Before the first model the selector completes empty and the model passes at once;
        // afterwards a single 0L after 100 ms lets the latest model through.
        return when {
            presenter.initModel == null -> Observable.empty()
            else -> Observable.timer(100, TimeUnit.MILLISECONDS)
        }
    }
}
