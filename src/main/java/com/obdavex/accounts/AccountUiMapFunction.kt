/*
 * Wraps AccountUiMapper as a Kotlin function from one API model to an AccountUi, which the
 * repository adapts for Rx map through Function1Adapter.
 */
package com.obdavex.accounts

import com.obdavex.model.ui.AccountUi
import com.obdavex.services.accounts.api.model.AccountUiApiModel
import com.obdavex.services.accounts.api.model.AccountUiMapper

internal class AccountUiMapFunction(private val mapper: AccountUiMapper) : Function1<AccountUiApiModel, AccountUi> {

    override fun invoke(apiModel: AccountUiApiModel): AccountUi {
        return mapper.map(apiModel)
    }
}
