/*
 * Runs a single delete through the profile DAO, which makes a real write against the database that
 * was just opened.
 */
package com.obdavex.storage.room

internal class DatabaseVerifyAction(private val database: AppDatabase) : io.reactivex.functions.Action {
    override fun run() {
        database.profileDao().removeById("verify_request_completed")
    }
}
