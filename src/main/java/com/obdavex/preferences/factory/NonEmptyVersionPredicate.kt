/*
 * Supplies one shared predicate that keeps a self-update response only when its version string is
 * not empty.
 */
package com.obdavex.preferences.factory

import com.obdavex.model.selfUpdate.SelfUpdateResponse
import io.reactivex.functions.Predicate

internal class NonEmptyVersionPredicate : Predicate<SelfUpdateResponse> {
    override fun test(it: SelfUpdateResponse): Boolean = it.version.isNotEmpty()

    companion object {
        val instance = NonEmptyVersionPredicate()
    }
}
