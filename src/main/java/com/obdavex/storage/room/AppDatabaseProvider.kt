/*
 * Builds the Room database over the supplied open-helper factory, opens it, and runs a
 * verification write on the given scheduler while the caller blocks. An SQLiteException from that
 * first attempt closes the instance, deletes the database file and builds a second one, and
 * nothing catches a failure of that second attempt.
 */
package com.obdavex.storage.room

import android.content.Context
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteOpenHelper
import io.reactivex.Completable
import io.reactivex.Scheduler
import java.util.concurrent.Executor
import net.sqlcipher.database.SQLiteException

class AppDatabaseProvider(
        private val context: Context,
        private val scheduler: Scheduler,
        private val executor: Executor,
        private val factory: SupportSQLiteOpenHelper.Factory
) : StorageMarker  {

    companion object {
        private const val DATABASE_NAME = "app_database"
    }

    // A database that cannot be opened is deleted and built again from scratch.
    fun getDatabase() = buildDatabase().let { database ->
        try {
            initialize(database)
        } catch (dbNotOpen: SQLiteException) {
            database.close()
            // Deleting the file drops every stored row, so the rebuilt database starts empty.
            context.deleteDatabase(DATABASE_NAME)
            buildDatabase().let(::initialize)
        }
    }

    private fun buildDatabase() = Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
            .openHelperFactory(factory)
            .fallbackToDestructiveMigration()
            .setQueryExecutor(executor)
            .setTransactionExecutor(executor)
            .build()

    private fun initialize(database: AppDatabase) : AppDatabase {
        val openHelper = database.openHelper

        // Reading writableDatabase opens the file right away, so a failure to open it is raised
        // here, inside the caller's try.
        openHelper.writableDatabase

        val verifyCompletable = Completable
                .fromAction(DatabaseVerifyAction(database))
                .subscribeOn(scheduler)

        verifyCompletable.blockingAwait()

        return database
    }
}
