package com.obdavex.storage.room.countries

import com.obdavex.storage.room.AppDatabase
import com.obdavex.storage.room.RoomDao

abstract class CountryRoomDao(database: AppDatabase) : RoomDao<FullCountryEntity> {

    private val countryStore: FlatCountryStore = database.countryListDao()
    /**
     * countriesDao returns the states store, while countryListDao returns the countries one.
     */
    private val stateStore: StateStore = database.countriesDao()

    // Stores the country row and its states, each linked to the country's id.
    public open fun saveEntity(item: FullCountryEntity) {
        countryStore.createOrUpdate2(item.country)
        // copy leaves item.states unchanged and only the copies carry the id.
        stateStore.createOrUpdateAll(item.states.map { it.copy(countryId = item.id) })
    }
}
