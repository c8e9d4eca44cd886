/*
 * Adapts the handler into a function from activity to Disposable that subscribes that activity to
 * the state stream.
 */
package com.obdavex.core.observers

import com.obdavex.BaseActivity
import io.reactivex.disposables.Disposable

internal class ActivitySubscriber(private val handler: ServiceStateHandler)
    : (BaseActivity) -> Disposable {
    override fun invoke(it: BaseActivity) = ServiceStateHandler.subscribeActivity(handler, it)
}
