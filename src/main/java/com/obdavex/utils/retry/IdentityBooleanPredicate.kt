/*
 * A predicate that returns its boolean input unchanged.
 */
package com.obdavex.utils.retry

import io.reactivex.functions.Predicate

internal object IdentityBooleanPredicate : Predicate<Boolean> {
    override fun test(it: Boolean) = it
}
