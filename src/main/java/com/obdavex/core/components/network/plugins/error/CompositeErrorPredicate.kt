/*
 * Stateless predicate that passes a throwable only when it is an ObdavexCompositeException; it is
 * the first filter in the error handler's chain.
 */
package com.obdavex.core.components.network.plugins.error

import com.obdavex.model.error.ObdavexCompositeException

import io.reactivex.functions.Predicate

internal class CompositeErrorPredicate : Predicate<Throwable> {

    companion object {
        val instance = CompositeErrorPredicate()
    }

    override fun test(throwable: Throwable): Boolean {
        return throwable is ObdavexCompositeException
    }
}
