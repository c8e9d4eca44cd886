/*
 * Passes a fiat account only when its hidden extension property is false.
 */
package com.obdavex.domain.accounts.fiat

import com.obdavex.model.accounts.FiatAccount
import com.obdavex.model.accounts.hidden

internal object HiddenAccountFilter {
    fun isNotHidden(acc: FiatAccount) = acc.hidden.not()
}
