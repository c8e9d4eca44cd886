/*
 * Returns whatever database the given AppDatabaseProvider's getDatabase supplies.
 */
package com.obdavex.storage.room

class DatabaseProvider {
    fun create(factory: AppDatabaseProvider): AppDatabase = factory.getDatabase()
}
