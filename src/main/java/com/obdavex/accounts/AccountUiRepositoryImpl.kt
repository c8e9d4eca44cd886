/*
 * Backs AccountUiRepository with AccountsUiApi, with uiMapper working in both directions: reads
 * map API models to AccountUi, and writes map AccountUi to API models before sending. All four
 * methods return a Single or Completable subscribed on the network scheduler.
 */
package com.obdavex.accounts

import com.obdavex.model.ui.AccountUi
import com.obdavex.services.accounts.api.AccountsUiApi
import com.obdavex.services.accounts.api.model.AccountUiMapper
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

class AccountUiRepositoryImpl(private val api: AccountsUiApi,
                              private val network: Scheduler,
                              internal val uiMapper: AccountUiMapper) : AccountUiRepository {

    override fun accountUis(): Single<List<AccountUi>> {
        // AccountUiListMapper reads uiMapper through this repository, so uiMapper must stay at
        // least internal.
        return api.accounts().map(AccountUiListMapper(this)).subscribeOn(network)
    }

    override fun accountById(id: String): Single<AccountUi> {
        return api.accountById(id).map(Function1Adapter(AccountUiMapFunction(uiMapper))).subscribeOn(network)
    }

    override fun changeAccount(model: AccountUi): Completable {
        // The account id is sent beside the mapped body and comes from the model itself.
        return api.changeAccount(model.accountId, uiMapper.map(model)).subscribeOn(network)
    }

    override fun changeAccounts(models: List<AccountUi>): Completable {
        return api.changeAccounts(models.map(uiMapper::map)).subscribeOn(network)
    }
}
