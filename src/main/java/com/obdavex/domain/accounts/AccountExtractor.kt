/*
 * Unwraps an optional account inside an RxJava map; AccountsUseCaseImpl runs
 * AvailableAccountFilter first, so only present values reach it.
 */
package com.obdavex.domain.accounts

import com.obdavex.model.accounts.Account

import app.common.util.optional.Optional

import io.reactivex.functions.Function

internal object AccountExtractor : Function<Optional<Account>, Account> {
    override fun apply(t: Optional<Account>): Account {
        return t.get()
    }
}
