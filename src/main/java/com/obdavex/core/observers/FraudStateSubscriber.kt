/*
 * Wraps WarningsObserver.invokeFraudState as a function from a BaseActivity to the Disposable it
 * returns.
 */
package com.obdavex.core.observers

import com.obdavex.BaseActivity
import io.reactivex.disposables.Disposable

internal class FraudStateSubscriber(
    private val observer: WarningsObserver
) : Function1<BaseActivity, Disposable> {
    override fun invoke(it: BaseActivity): Disposable {
        return observer.invokeFraudState(it)
    }
}
