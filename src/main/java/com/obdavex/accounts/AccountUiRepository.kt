package com.obdavex.accounts

import com.obdavex.model.ui.AccountUi
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Provides [AccountUi] models
 */
interface AccountUiRepository {
    /**
     * Provides all [AccountUi] models
     */
    fun accountUis(): Single<List<AccountUi>>

    /**
     * Provides model for given [id].
     */
    fun accountById(id: String): Single<AccountUi>

    /**
     * Dispatches change of given model to the backend
     */
    fun changeAccount(model: AccountUi): Completable

    /**
     * Dispatches change of given models to the backend
     */
    fun changeAccounts(models: List<AccountUi>): Completable

}
