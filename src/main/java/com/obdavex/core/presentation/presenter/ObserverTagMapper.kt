/*
 * Function object that returns the tag of any tag observer.
 */
package com.obdavex.core.presentation.presenter

object ObserverTagMapper : (TagObserver<*>) -> String {
    override fun invoke(it: TagObserver<*>): String = it.tag
}
