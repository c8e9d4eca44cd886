/*
 * Declares the Room database as an abstract RoomDatabase subclass that exposes one abstract
 * accessor per DAO type. Callers fetch every DAO from a single database instance. DaoCleaner wipes
 * all tables at once through the inherited clearAllTables.
 */
package com.obdavex.storage.room

import androidx.room.RoomDatabase
import com.obdavex.storage.room.accounts.dao.CryptoAccountEntityDaoBase
import com.obdavex.storage.room.accounts.dao.FullCryptoAccountDao
import com.obdavex.storage.room.accounts.flatbonus.BonusAccountRoomRepository
import com.obdavex.storage.room.accounts.flatbonus.FlatCryptoAccountDao
import com.obdavex.storage.room.accounts.flatfiat.AccountCardsDao
import com.obdavex.storage.room.accounts.flatfiat.BaseFiatAccountDao
import com.obdavex.storage.room.accounts.flatfiat.FiatAccountJoinDao
import com.obdavex.storage.room.accounts.ui.AbstractAccountUiDao
import com.obdavex.storage.room.balance.BalanceRoomDao
import com.obdavex.storage.room.card.CardEntityBase
import com.obdavex.storage.room.card.CardWithBalanceDao
import com.obdavex.storage.room.countries.CountryRoomDao
import com.obdavex.storage.room.countries.FlatCountryStore
import com.obdavex.storage.room.countries.StateStore
import com.obdavex.storage.room.device.VerifiedDevicesBaseDao
import com.obdavex.storage.room.externalCard.ExternalCardBaseDao
import com.obdavex.storage.room.notifications.NotificationRoomDao
import com.obdavex.storage.room.parcel.ParcelRoomDao
import com.obdavex.storage.room.profile.ProfileRoomDao
import com.obdavex.storage.room.rate.RateEntityDao
import com.obdavex.storage.room.referenceCurrencies.ReferenceCurrencyEntityDao

/**
 * Accessor names and returned types do not always line up; for example, accountsSyncDao returns
 * BonusAccountRoomRepository and countriesDao returns StateStore, so go by the return type when
 * picking an accessor.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun transactionsDao(): ParcelRoomDao
    abstract fun accountsDao(): BaseFiatAccountDao
    abstract fun accountPropertiesDao(): FiatAccountJoinDao
    abstract fun accountsMetaDao(): AccountCardsDao
    abstract fun accountsUiDao(): AbstractAccountUiDao
    abstract fun balancesDao(): BalanceRoomDao
    abstract fun accountsSummaryDao(): FlatCryptoAccountDao
    abstract fun accountsSyncDao(): BonusAccountRoomRepository
    abstract fun cardsDao(): CardEntityBase
    abstract fun cardDetailsDao(): CardWithBalanceDao
    /**
     * Three accessors deal with countries, namely countryListDao, countryDetailsDao and
     * countriesDao, and each returns a different type, so a change to country storage may touch
     * all three.
     */
    abstract fun countryListDao(): FlatCountryStore
    abstract fun countryDetailsDao(): CountryRoomDao
    abstract fun accountsCurrencyDao(): FullCryptoAccountDao
    abstract fun accountsLimitsDao(): CryptoAccountEntityDaoBase
    abstract fun notificationsDao(): NotificationRoomDao
    abstract fun profileDao(): ProfileRoomDao
    abstract fun ratesDao(): RateEntityDao
    abstract fun referenceCurrenciesDao(): ReferenceCurrencyEntityDao
    abstract fun countriesDao(): StateStore
    abstract fun devicesDao(): VerifiedDevicesBaseDao
    abstract fun externalCardsDao(): ExternalCardBaseDao
}
