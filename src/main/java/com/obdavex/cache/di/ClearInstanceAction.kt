/*
 * Callable action that removes one view instance's state from its owner.
 */
package com.obdavex.cache.di

internal class ClearInstanceAction(private val owner: ViewLifecycleManager, private val viewInstanceId: String) : () -> Unit {
    override fun invoke() {
        owner.removeViewState(viewInstanceId)
    }
}
