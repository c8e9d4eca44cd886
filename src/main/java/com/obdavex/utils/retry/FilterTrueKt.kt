/*
 * Passes on only the true values of a boolean stream.
 */
package com.obdavex.utils.retry

import io.reactivex.Observable

fun Observable<Boolean>.filterTrue(): Observable<Boolean> {
    return filter(IdentityBooleanPredicate)
}
