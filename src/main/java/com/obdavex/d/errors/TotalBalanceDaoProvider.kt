/*
 * Supplies the stored total-balance DAO for a given currency.
 */
package com.obdavex.d.errors

import com.obdavex.db.common.parcel.ParcelDao
import com.obdavex.model.currency.Currency
import com.obdavex.model.totalBalance.TotalBalance

interface TotalBalanceDaoProvider {

    fun daoFor(currency: Currency): ParcelDao<TotalBalance>

}
