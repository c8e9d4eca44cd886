/*
 * Function object that likewise yields a tag observer's tag string.
 */
package com.obdavex.core.presentation.presenter

object ObserverTagSelector : (TagObserver<*>) -> String {
    override fun invoke(it: TagObserver<*>): String = it.tag
}
