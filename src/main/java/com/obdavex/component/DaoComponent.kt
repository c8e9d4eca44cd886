/*
 * Declares accessors for each storage DAO, covering accounts, balances, cards, countries, profile,
 * notifications, rates and verified devices, plus parcel storage and one DaoCache. Every accessor
 * takes no arguments, so a holder of the component fetches a DAO on demand. StorageComponent
 * extends this interface, and ActiveStorageHolder keeps the current instance.
 */
package com.obdavex.component

import com.obdavex.db.common.DaoCache
import com.obdavex.db.common.parcel.ParcelStorage
import com.obdavex.di.component.BaseComponent
import com.obdavex.storage.accounts.bonus.BonusAccountDao
import com.obdavex.storage.accounts.crypto.CryptoAccountDao
import com.obdavex.storage.accounts.fiat.FiatAccountDao
import com.obdavex.storage.accounts.ui.AccountUiDao
import com.obdavex.storage.balance.BalanceDao
import com.obdavex.storage.card.CardDao
import com.obdavex.storage.countires.CountryDao
import com.obdavex.storage.device.VerifiedDevicesDao
import com.obdavex.storage.externalCard.ExternalCardDao
import com.obdavex.storage.notifications.NotificationDao
import com.obdavex.storage.profile.ProfileDao
import com.obdavex.storage.rate.RatesDao
import com.obdavex.storage.referenceCurrencies.ReferenceCurrenciesDao

interface DaoComponent : BaseComponent {

    fun cryptoAccountDao(): CryptoAccountDao

    fun profileDao(): ProfileDao

    fun referenceCurrenciesDao(): ReferenceCurrenciesDao

    fun parcelStorage(): ParcelStorage

    fun fiatAccountDao(): FiatAccountDao

    fun balanceDao(): BalanceDao

    fun notificationDao(): NotificationDao

    fun cardDao(): CardDao

    fun countryDao(): CountryDao

    fun verifiedDevicesDao(): VerifiedDevicesDao

    fun externalCardDao(): ExternalCardDao

    fun bonusAccountDao(): BonusAccountDao

    /**
     * The DaoCache clears or evicts DAO data by class; StorageProvider can build one as a
     * CompositeStorage around a single cache.
     */
    fun daoCache(): DaoCache

    fun ratesDao(): RatesDao

    fun accountUiDao(): AccountUiDao

}
