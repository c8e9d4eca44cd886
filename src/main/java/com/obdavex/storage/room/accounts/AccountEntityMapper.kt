/*
 * Converts between stored account entities and domain account models, in both directions, for
 * fiat, crypto and bonus accounts. MapStruct generates the implementation. Nested values such as
 * balances, SWIFT, SEPA and stable-coin details, cards, actions and UI settings are passed to the
 * mappers listed in uses.
 */
package com.obdavex.storage.room.accounts

import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.accounts.BonusAccount
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.accounts.FiatAccount
import com.obdavex.storage.room.accounts.dao.FullCryptoAccountEntity
import com.obdavex.storage.room.accounts.flatbonus.FullBonusAccountEntity
import com.obdavex.storage.room.accounts.flatfiat.AccountAggregate
import com.obdavex.storage.room.accounts.fiat.sepaDetails.SepaDetailsEntityMapper
import com.obdavex.storage.room.accounts.fiat.stableCoinDetails.StableCoinDetailsEntityMapper
import com.obdavex.storage.room.accounts.fiat.swiftDetails.SwiftDetailsEntityMapper
import com.obdavex.storage.room.accounts.ui.AccountUiEntityMapper
import com.obdavex.storage.room.actions.ActionsEntityMapper
import com.obdavex.storage.room.balance.BalanceEntityMapper
import com.obdavex.storage.room.card.CardEntityMapper
import org.mapstruct.Mapper
import org.mapstruct.Mapping
import org.mapstruct.Mappings

@Mapper(
    config = MapperConfiguration::class,
    uses = arrayOf(
        BalanceEntityMapper::class,
        SwiftDetailsEntityMapper::class,
        SepaDetailsEntityMapper::class,
        StableCoinDetailsEntityMapper::class,
        CardEntityMapper::class,
        ActionsEntityMapper::class,
        AccountUiEntityMapper::class
    )
)
abstract class AccountEntityMapper {

    /**
     * uiSettings is left unset on the fiat model. The currency goes through the conversion named
     * fiat, so fiat and crypto currencies are resolved by different methods.
     */
    @Mappings(
        Mapping(target = "uiSettings", ignore = true),
        Mapping(target = "currency", qualifiedByName = arrayOf("fiat"))
    )
    abstract fun toFiatAccount(account: AccountAggregate): FiatAccount

    /**
     * On crypto models, cards stay unset along with uiSettings. The currency uses the conversion
     * named crypto.
     */
    @Mappings(
        Mapping(target = "uiSettings", ignore = true),
        Mapping(target = "currency", qualifiedByName = arrayOf("crypto")),
        Mapping(target = "cards", ignore = true)
    )
    abstract fun toCryptoAccount(account: FullCryptoAccountEntity): CryptoAccount

    @Mappings(
        Mapping(target = "uiSettings", ignore = true),
        Mapping(target = "cards", ignore = true)
    )
    /**
     * Both bonus conversions are named map and differ only by parameter type. This lets callers
     * pass mapper::map for either direction.
     */
    abstract fun map(account: FullBonusAccountEntity): BonusAccount

    @Mappings(
        Mapping(target = "currency", qualifiedByName = arrayOf("fiat"))
    )
    /**
     * Only the fiat reverse mapping names a currency conversion. The crypto and bonus reverse
     * mappings below copy every matching property by default.
     */
    abstract fun toEntity(account: FiatAccount): AccountAggregate
    abstract fun toEntity(account: CryptoAccount): FullCryptoAccountEntity
    abstract fun map(account: BonusAccount): FullBonusAccountEntity

}
