/*
 * Hands out each DAO of the given AppDatabase through one stateless method apiece, so the caller
 * passes the database in on every call. Method names do not always match the accessor they call:
 * provideAccountsDao returns accountsSummaryDao, provideAccountsTertiaryDao returns accountsDao,
 * and provideAuxiliaryDao returns transactionsDao. When wiring a dependency, go by the accessor
 * rather than the method name.
 */
package com.obdavex.storage.room

class DaoProvider {
    fun provideAccountsUiDao(database: AppDatabase) = database.accountsUiDao()

    fun provideAccountsTertiaryDao(database: AppDatabase) = database.accountsDao()

    fun provideAccountsDao(database: AppDatabase) = database.accountsSummaryDao()

    fun provideAccountsSecondaryDao(database: AppDatabase) = database.accountsCurrencyDao()

    fun provideAuxiliaryDao(database: AppDatabase) = database.transactionsDao()

    fun provideRateDao(database: AppDatabase) = database.ratesDao()

    fun provideBalanceDao(database: AppDatabase) = database.balancesDao()

    fun provideExternalCardDao(database: AppDatabase) = database.externalCardsDao()

    fun provideCardDao(database: AppDatabase) = database.cardDetailsDao()

    fun provideCountriesDao(database: AppDatabase) = database.countryDetailsDao()

    fun provideProfileDao(database: AppDatabase) = database.profileDao()

    fun provideDeviceDao(database: AppDatabase) = database.devicesDao()

    fun provideNotificationsDao(database: AppDatabase) = database.notificationsDao()

    fun provideReferenceCurrenciesDao(database: AppDatabase) = database.referenceCurrenciesDao()
}
