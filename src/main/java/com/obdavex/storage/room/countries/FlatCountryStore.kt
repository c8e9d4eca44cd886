/*
 * Room writer for flat country rows, used when saving a full country.
 */
package com.obdavex.storage.room.countries

import com.obdavex.storage.room.EntityWriter

abstract class FlatCountryStore : EntityWriter<FlatCountryEntity>
