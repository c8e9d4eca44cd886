/*
 * MapStruct generates the implementation of these abstract conversions between API models and
 * domain card models, using the shared MapperConfiguration. After a Card is built, a hook copies
 * its id onto its balance.
 */
package com.obdavex.services.accounts.api.model

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.accounts.Card
import com.obdavex.model.accounts.CardFormat
import com.obdavex.model.accounts.CardStatusReason
import com.obdavex.model.accounts.SecurityCardInfo
import org.mapstruct.AfterMapping
import org.mapstruct.Mapper
import org.mapstruct.MappingTarget

@Mapper(config = MapperConfiguration::class)
abstract class CardsMapper {

    /**
     * MapStruct calls this at the end of each mapping from CardApiModel to Card, once result.id is
     * filled. If the balance is null, nothing is set.
     */
    @AfterMapping
    fun linkBalanceToCard(apiModel: CardApiModel, @MappingTarget result: Card) {
        result.balance?.cardId = result.id
    }

    abstract fun toCard(apiModel: CardApiModel): Card

    abstract fun toCardFormatApiModel(cardFormat: CardFormat): CardFormatApiModel

    abstract fun toCardFormat(apiModel: CardFormatApiModel): CardFormat

    abstract fun toCardStatusReason(apiModel: CardStatusReasonApiModel): CardStatusReason

    abstract fun toSecurityCardInfo(apiModel: SecurityCardInfoApiModel): SecurityCardInfo

}
