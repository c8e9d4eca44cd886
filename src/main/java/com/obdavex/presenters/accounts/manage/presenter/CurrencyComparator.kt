/*
 * Orders account view models by currency using compareValues, which puts any null currency first.
 */
package com.obdavex.presenters.accounts.manage.presenter

import com.obdavex.presenters.common.accounts.AccountViewModel

class CurrencyComparator : Comparator<AccountViewModel> {

    override fun compare(a: AccountViewModel, b: AccountViewModel): Int {
        return compareValues(a.currency, b.currency)
    }
}
