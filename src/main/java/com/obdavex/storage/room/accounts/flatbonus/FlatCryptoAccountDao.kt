package com.obdavex.storage.room.accounts.flatbonus

import com.obdavex.storage.room.AppDatabase
import com.obdavex.storage.room.RoomDao

abstract class FlatCryptoAccountDao(database: AppDatabase) : RoomDao<FullBonusAccountEntity> {

    private val bonusAccountRepository = database.accountsSyncDao()

    private val balanceDao = database.balancesDao()

    // Stores the account row, then links the balance (if any) to the account and stores it too.
    override fun createOrUpdate3(item: FullBonusAccountEntity) {
        bonusAccountRepository.createOrUpdate2(item.bonusAccount)
        item.balance?.let {
            // Overwrites any accountId the balance already carries, so the saved balance always
            // points at this account's id.
            it.accountId = item.id
            balanceDao.save(it)
        }
    }
}
