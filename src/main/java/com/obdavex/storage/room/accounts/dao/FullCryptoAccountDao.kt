package com.obdavex.storage.room.accounts.dao

import com.obdavex.storage.room.AppDatabase
import com.obdavex.storage.room.RoomDao

abstract class FullCryptoAccountDao(database: AppDatabase) : RoomDao<FullCryptoAccountEntity> {

    private val accountDao: CryptoAccountEntityDaoBase = database.accountsLimitsDao()

    private val balanceDao = database.balancesDao()

    // Stores the account row, then links the balance (if any) to the account and stores it too.
    override fun createOrUpdate3(item: FullCryptoAccountEntity) {
        accountDao.createOrUpdate2(item.account)
        item.balance?.let {
            // Overwrites any accountId the balance already holds; the balance is stored only after
            // the account row is written.
            it.accountId = item.id
            balanceDao.save(it)
        }
    }
}
