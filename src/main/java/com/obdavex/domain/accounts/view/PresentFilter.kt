package com.obdavex.domain.accounts.view

import app.common.util.optional.b_2
import com.obdavex.model.accounts.CryptoAccount
import io.reactivex.functions.Predicate

/**
 * getAccount uses this as its filter step, so an item whose c() returns false is dropped before
 * mapping.
 */
internal object PresentFilter : Predicate<b_2<CryptoAccount>> {

    override fun test(t: b_2<CryptoAccount>): Boolean {
        return t.c()
    }
}
