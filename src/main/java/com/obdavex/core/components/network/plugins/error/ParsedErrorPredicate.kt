/*
 * Passes a composite only when it reports a single error, so only such composites reach the
 * rethrower.
 */
package com.obdavex.core.components.network.plugins.error

import com.obdavex.model.error.ObdavexCompositeException

import io.reactivex.functions.Predicate

internal class ParsedErrorPredicate : Predicate<ObdavexCompositeException> {

    companion object {
        val instance = ParsedErrorPredicate()
    }

    override fun test(it: ObdavexCompositeException): Boolean {
        return it.isSingleError
    }
}
