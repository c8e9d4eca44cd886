/*
 * A predicate that passes only present optionals, used before AccountExtractor so that empty
 * lookups are skipped.
 */
package com.obdavex.domain.accounts

import com.obdavex.model.accounts.Account

import app.common.util.optional.Optional

import io.reactivex.functions.Predicate

internal object AvailableAccountFilter : Predicate<Optional<Account>> {
    override fun test(t: Optional<Account>): Boolean {
        return t.isPresent
    }
}
