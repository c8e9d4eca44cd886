/*
 * Matches observers that can no longer emit, by negating canEmit.
 */
package com.obdavex.core.presentation.presenter

internal object NotDoneFilter : (TagObserverImpl<*>) -> Boolean {
    override fun invoke(it: TagObserverImpl<*>) = !it.canEmit();
}
