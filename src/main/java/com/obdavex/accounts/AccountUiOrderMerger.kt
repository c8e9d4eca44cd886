/*
 * Keeps the AccountUi given at construction and, for each incoming AccountUi, returns the result
 * of calling mergeOrder on the kept one.
 */
package com.obdavex.accounts

import com.obdavex.model.ui.AccountUi
import com.obdavex.model.ui.mergeOrder

class AccountUiOrderMerger : (AccountUi) -> AccountUi {

    override fun invoke(it: AccountUi): AccountUi {
        return new.mergeOrder(it)
    }

    private val new: AccountUi

    constructor(new: AccountUi) {
        this.new = new
    }
}
