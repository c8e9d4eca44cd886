/*
 * Passes each token to the hook with APPLICATION scope. get() relies on the values being present,
 * which PresentFilter checks upstream.
 */
package com.obdavex.realtime

import app.common.util.optional.Optional
import io.reactivex.functions.Consumer

internal class HookConsumer(private val hook: PushHook) : Consumer<Optional<String>> {
    override fun accept(value: Optional<String>) {
        hook.deliverMessage(value.get(), PushScope.APPLICATION)
    }
}
