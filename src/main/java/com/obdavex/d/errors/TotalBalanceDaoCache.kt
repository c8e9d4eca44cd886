/*
 * Hands out one balance DAO per currency, which is created on first request and reused afterwards.
 */
package com.obdavex.d.errors

import com.obdavex.db.common.parcel.ParcelDao
import com.obdavex.db.common.parcel.ParcelDaoFactory
import com.obdavex.model.actions.CreatorUtils
import com.obdavex.model.currency.Currency
import com.obdavex.model.totalBalance.TotalBalance
import java.util.concurrent.ConcurrentHashMap

class TotalBalanceDaoCache(private val daoFactory: ParcelDaoFactory) : TotalBalanceDaoProvider {

    private val daoCache:ConcurrentHashMap<Currency, ParcelDao<TotalBalance>> = ConcurrentHashMap()

    override fun daoFor(currency: Currency): ParcelDao<TotalBalance> {
        // getOrPut on a ConcurrentMap keeps whichever DAO was stored first, so callers that race
        // may each run the factory but all receive the same instance.
        return daoCache.getOrPut(currency) {
            // The storage key follows the currency code, so USD gives "total_balance_USD".
            daoFactory.createParcelDao("total_balance_${currency.code}", CreatorUtils.getTotalBalanceCreator())
        }
    }
}
