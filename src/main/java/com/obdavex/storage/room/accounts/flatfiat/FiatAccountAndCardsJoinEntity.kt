/*
 * A Room row that links one account to one card. The composite primary key means each account-card
 * pair is stored at most once.
 */
package com.obdavex.storage.room.accounts.flatfiat

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "account_and_cards_join",
    primaryKeys = ["account_id", "card_id"]
)
data class FiatAccountAndCardsJoinEntity(
    @ColumnInfo(name = "account_id")
    val accountId: String,
    @ColumnInfo(name = "card_id")
    val cardId: String
) {
    companion object
}
