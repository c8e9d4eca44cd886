/*
 * Callback that registers each tag observer it receives with the given presenter.
 */
package com.obdavex.core.presentation.presenter

class RegisterObserverReference(private val receiver: BasePresenterImpl<*>) : (TagObserver<*>) -> Unit {
    override fun invoke(it: TagObserver<*>) = receiver.registerObserver(it)
}
