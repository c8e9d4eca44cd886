/*
 * Feeds push tokens to one hook. Only present tokens pass through, and errors are dropped.
 */
package com.obdavex.realtime

import com.obdavex.d.p.di.PushTokenUseCase
import io.reactivex.disposables.Disposable

class PushHookRegistrarImpl(private val pushTokenUseCase: PushTokenUseCase) : PushHookRegistrar {

    private var subscription: Disposable? = null

    override fun attach(hook: PushHook) {
        // While a live subscription exists, later attach calls are ignored, so the first hook
        // keeps receiving tokens.
        if (subscription?.isDisposed == false) {
            return
        }
        subscription = pushTokenUseCase.observeToken()
                .filter(PresentFilter)
                .subscribe(HookConsumer(hook), ErrorIgnorer)
    }
}
