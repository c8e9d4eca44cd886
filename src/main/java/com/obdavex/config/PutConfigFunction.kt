/*
 * Adapts a ParcelDao to a function that stores each AppConfig it receives. Its type matches the
 * saveAction parameter of createFreshener.
 */
package com.obdavex.config

import com.obdavex.db.common.parcel.ParcelDao
import com.obdavex.model.config.AppConfig

class PutConfigFunction(private val dao: ParcelDao<AppConfig>) : (AppConfig) -> Unit {

    override fun invoke(config: AppConfig) {
        putConfig(config)
    }

    private fun putConfig(config: AppConfig) {
        dao.put(config)
    }
}
