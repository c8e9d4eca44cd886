package com.obdavex.realtime

import app.common.util.optional.b_2
import io.reactivex.functions.Consumer

internal class HookConsumer(private val hook: PushHook) : Consumer<b_2<String>> {
    override fun accept(value: b_2<String>) {
        // Every token is delivered with APPLICATION scope and never with USER_SESSION.
        hook.deliverMessage(value.b(), PushScope.APPLICATION)
    }
}
