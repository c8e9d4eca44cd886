/*
 * The older file is built by hand with the platform SQLite API: one two-column table and one row
 * for each name in TABLES, a Room master row and user version 5, then it is closed. The same file
 * is then opened through the app's provider with the cipher-backed open-helper factory, and the
 * result must report version 6, pass OpenHelperDelegate's check and hold no rows in any listed
 * table. The two executors are local to the case and are shut down in the finally block whether
 * the asserts pass or fail.
 */
package com.obdavex.storage.room;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;

import com.obdavex.core.components.crypt.EncryptedSharedPreferences;
import com.obdavex.core.components.crypt.EncryptedTokenStoreAccess;
import com.obdavex.core.components.preferences.DefaultPreferencesFactory;
import com.obdavex.core.components.preferences.RxSharedPreferences;
import com.obdavex.core.components.preferences.SessionPreferencesImplFactory;
import com.obdavex.core.components.preferences.StoreFactoryImpl;
import com.obdavex.db.common.PreferencesCipherFactory;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An app_database file left by an older version of the app, opened as AppComponent3 opens it: AppDatabaseProvider
 * over CipherKeyProvider's open-helper factory (the SafeRoom stand-in) with the key from the session preferences.
 * Room's destructive fallback drops every old table and builds the current schema, which OpenHelperDelegate's
 * migration check then accepts table by table.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseMigrationTest {

    /**
     * The same list is used to build the old file and to count rows after opening, so each name
     * must exist in the current schema or its COUNT query throws.
     */
    private static final String[] TABLES = {"FlatCountryEntity", "StateEntity", "ExternalCardEntity", "FlatCardEntity",
            "FlatFiatAccountEntity", "FiatAccountAndCardsJoinEntity", "BalanceEntity", "FlatCryptoAccountEntity",
            "FlatBonusAccountEntity", "AccountUiEntity", "NotificationEntity", "ParcelEntity", "RateEntity",
            "VerifiedDeviceEntity", "ReferenceCurrencyEntity", "ProfileEntity"};

    @Test
    public void anOlderDatabaseFileComesUpWithTheCurrentSchema() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The path the context gives for app_database, the file the provider then opens.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("app_database"), null);
        for (String table : TABLES) {
            // An old layout with only an id and a legacy column, unlike the current tables, so
            // keeping these tables would fail the check below.
            old.execSQL("CREATE TABLE `" + table + "` (`id` TEXT NOT NULL, `legacy` TEXT, PRIMARY KEY(`id`))");
            old.execSQL("INSERT INTO `" + table + "` (`id`, `legacy`) VALUES (?, ?)", new Object[]{"old-1", "kept?"});
        }
        old.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        old.execSQL("INSERT INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{"an-older-schema"});
        // Version 5 is below the 6 the database must report after opening, so Room takes its
        // upgrade path; closing releases the file before Room opens it.
        old.setVersion(5);
        old.close();

        // The session preferences are built from suppliers for a plain and an encrypted
        // SharedPreferences file, and get creates the instance the key is read from.
        PreferencesCipherFactory keys = new PreferencesCipherFactory(SessionPreferencesImplFactory.create(
                () -> new RxSharedPreferences(context.getSharedPreferences("app-settings-uncr", Context.MODE_PRIVATE)),
                () -> new RxSharedPreferences(new EncryptedSharedPreferences(
                        context.getSharedPreferences("app-settings-cr", Context.MODE_PRIVATE),
                        EncryptedTokenStoreAccess.cipher(context))),
                () -> "1.0", StoreFactoryImpl::new, DefaultPreferencesFactory::new).get());
        ExecutorService worker = Executors.newSingleThreadExecutor();
        ExecutorService queries = Executors.newCachedThreadPool();
        try {
            // Opened on the worker and waited for with get, so a failure to open fails the case
            // here.
            AppDatabase database = worker.submit(() -> new AppDatabaseProvider(context, Schedulers.from(queries), queries,
                    OpenHelperFactoryProvider.provideOpenHelperFactory(new CipherKeyProvider(), keys)).getDatabase()).get();
            SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();

            // Checks the opened tables against the current schema for version 6; a mismatch would
            // end the case with an exception.
            new OpenHelperDelegate((AppDatabase_Impl) database, 6).validateMigration(db);
            assertEquals(6, db.getVersion());
            // With 16 tables of one old row each, 16 rows went into the file; the sum must now be
            // 0, so each old table was dropped rather than kept.
            int rows = 0;
            for (String table : TABLES) {
                try (Cursor cursor = db.query("SELECT COUNT(*) FROM `" + table + "`")) {
                    cursor.moveToFirst();
                    rows += cursor.getInt(0);
                }
            }
            assertEquals(0, rows);
            // Closed inside the try, so the finally block still stops both executors if an assert
            // above fails.
            database.close();
        } finally {
            worker.shutdownNow();
            queries.shutdownNow();
        }
    }
}
