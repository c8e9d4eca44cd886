/*
 * Saves the card through the card DAO, then, if a balance is attached, stamps it with the card's
 * id and saves it through the balance DAO.
 */
package com.obdavex.storage.room.card

import com.obdavex.storage.room.AppDatabase
import com.obdavex.storage.room.RoomDao
import com.obdavex.storage.room.balance.BalanceRoomDao

abstract class CardWithBalanceDao(database: AppDatabase): RoomDao<FlatCardWithBalance> {
    private val cardDao: CardEntityBase = database.cardsDao()
    private val balanceDao: BalanceRoomDao = database.balancesDao()

    open fun saveCard(item: FlatCardWithBalance) {
        cardDao.createOrUpdate2(item.card)
        item.balance?.let {
            it.cardId = item.id
            balanceDao.save(it)
        }
    }
}
