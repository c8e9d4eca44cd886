/*
 * Room DAO for the account_and_cards_join table. Writes come through EntityWriter, and the queries
 * here read an account's links as a live stream and delete links for one account or for all
 * accounts.
 */
package com.obdavex.storage.room.accounts.flatfiat

import androidx.room.Dao
import androidx.room.Query
import com.obdavex.storage.room.EntityWriter
import com.obdavex.storage.room.card.FlatCardWithBalance
import io.reactivex.Observable

@Dao
abstract class AccountCardsDao : EntityWriter<FiatAccountAndCardsJoinEntity> {

    /**
     * Room runs this query again whenever the table changes, so each subscriber gets a fresh list
     * after links are added or removed.
     */
    @Query("SELECT * FROM account_and_cards_join WHERE account_id = :accountId")
    abstract fun findCardsByAccountId(accountId: String): Observable<List<FlatCardWithBalance>>

    @Query("DELETE FROM account_and_cards_join WHERE account_id = :accountId")
    abstract fun deleteByAccountId(accountId: String)

    @Query("DELETE FROM account_and_cards_join")
    abstract fun deleteAll()
}
