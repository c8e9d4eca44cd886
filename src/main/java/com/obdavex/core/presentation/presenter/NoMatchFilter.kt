/*
 * Returns false for every observer, typed to Any-valued observers.
 */
package com.obdavex.core.presentation.presenter

internal object NoMatchFilter : (TagObserverImpl<Any>) -> Boolean {
    override fun invoke(it: TagObserverImpl<Any>) = false;

}
