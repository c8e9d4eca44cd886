/*
 * Supplies one shared predicate that accepts every self-update response, so the filter that uses
 * it passes everything through.
 */
package com.obdavex.preferences.factory

import com.obdavex.model.selfUpdate.SelfUpdateResponse
import io.reactivex.functions.Predicate

internal class AlwaysTruePredicate : Predicate<SelfUpdateResponse> {
    companion object {

        val instance = AlwaysTruePredicate()
    }

    override fun test(it: SelfUpdateResponse): Boolean = true
}
