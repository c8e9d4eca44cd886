/*
 * A filter that returns false for every observer.
 */
package com.obdavex.core.presentation.presenter

internal object FalseFilter : (TagObserverImpl<*>) -> Boolean {
    override fun invoke(it: TagObserverImpl<*>) = false;
}
