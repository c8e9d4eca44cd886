/*
 * Room writer for state rows, which are saved in bulk after their country.
 */
package com.obdavex.storage.room.countries

import com.obdavex.storage.room.EntityWriter

abstract class StateStore : EntityWriter<StateEntity>
