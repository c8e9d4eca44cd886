/*
 * Reads the stored UI models once, using only the DAO stream's first emission; an empty stream
 * ends as an error.
 */
package com.obdavex.accounts

import com.obdavex.model.ui.AccountUi
import com.obdavex.storage.accounts.ui.AccountUiDao
import io.reactivex.Single

internal class DaoAccountUisLookup(private val uiDao: AccountUiDao) : () -> Single<List<AccountUi>> {

    override fun invoke(): Single<List<AccountUi>> {
        return uiDao.getAccounts().firstOrError()
    }

}
