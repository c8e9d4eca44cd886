/*
 * Exposes saving a balance through the balance DAO as a function of one Balance.
 */
package com.obdavex.accounts

import com.obdavex.model.accounts.Balance
import com.obdavex.storage.balance.BalanceDao

internal class BalanceStoreRef(private val dao: BalanceDao) : (Balance) -> Unit {
    override fun invoke(p1: Balance) {
        dao.save(p1)
    }
}
