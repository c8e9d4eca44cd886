/*
 * Turns a list of API account UI models into AccountUi models, one per element and in the same
 * order, using the repository's uiMapper.
 */
package com.obdavex.accounts

import com.obdavex.model.ui.AccountUi
import com.obdavex.services.accounts.api.model.AccountUiApiModel
import io.reactivex.functions.Function

internal class AccountUiListMapper(private val repository: AccountUiRepositoryImpl) : Function<List<AccountUiApiModel>, List<AccountUi>> {

    override fun apply(it: List<AccountUiApiModel>): List<AccountUi> {
        return it.map{ repository.uiMapper.map(it) }
    }
}
