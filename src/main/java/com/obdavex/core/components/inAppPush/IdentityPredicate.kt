/*
 * Lets only true values through a Boolean stream and drops every false.
 */
package com.obdavex.core.components.inAppPush

import io.reactivex.functions.Predicate

internal object IdentityPredicate : Predicate<Boolean> {
    override fun test(t: Boolean): Boolean {
        return t
    }
}
