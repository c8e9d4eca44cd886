/*
 * Declares MapStruct conversions between the Card model and FlatCardWithBalance, for single items
 * and for lists.
 */
package com.obdavex.storage.room.card

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.accounts.Card
import com.obdavex.storage.room.actions.ActionsEntityMapper
import com.obdavex.storage.room.balance.BalanceEntityMapper
import org.mapstruct.Mapper

/**
 * The two listed mappers convert nested action and balance values, and MapperConfiguration
 * supplies the shared settings.
 */
@Mapper(config = MapperConfiguration::class, uses = [ActionsEntityMapper::class, BalanceEntityMapper::class])
abstract class CardEntityMapper {

    abstract fun map(card: FlatCardWithBalance): Card

    abstract fun map(card: Card): FlatCardWithBalance

    abstract fun toEntities(cards: List<Card>): List<FlatCardWithBalance>

    abstract fun toCards(cards: List<FlatCardWithBalance>): List<Card>
}
