/*
 * Implements AppDatabase on Room: it builds the open helper and an invalidation tracker for
 * sixteen tables, empties all of them in clearAllTables, and hands out the DAOs. Each DAO accessor
 * creates one implementation bound to this database on first use and caches it in a volatile field
 * using double-checked locking, so every caller of one accessor gets the same object. The DAO
 * classes receive this instance and do their queries through it. OpenHelperDelegate is installed
 * as RoomOpenHelper's delegate and reaches back in through the three package-private helpers at
 * the end. clearAllTables fetches the writable database itself and must not be called on the main
 * thread.
 */
package com.obdavex.storage.room;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.obdavex.storage.room.accounts.dao.CryptoAccountEntityDaoBase;
import com.obdavex.storage.room.accounts.dao.FlatCryptoAccountDao;
import com.obdavex.storage.room.accounts.dao.FullCryptoAccountDao;
import com.obdavex.storage.room.accounts.dao.FullCryptoAccountDaoImpl;
import com.obdavex.storage.room.accounts.flatbonus.BonusAccountRoomRepository;
import com.obdavex.storage.room.accounts.flatbonus.FlatBonusAccountDao;
import com.obdavex.storage.room.accounts.flatbonus.FlatCryptoAccountDaoImpl;
import com.obdavex.storage.room.accounts.flatfiat.AccountCardsDao;
import com.obdavex.storage.room.accounts.flatfiat.BaseFiatAccountDao;
import com.obdavex.storage.room.accounts.flatfiat.BaseFiatAccountDaoImpl;
import com.obdavex.storage.room.accounts.flatfiat.FiatAccountJoinDao;
import com.obdavex.storage.room.accounts.flatfiat.FlatFiatAccountDao;
import com.obdavex.storage.room.accounts.flatfiat.FlatFiatAccountDaoImpl;
import com.obdavex.storage.room.accounts.ui.AbstractAccountUiDao;
import com.obdavex.storage.room.accounts.ui.AbstractAccountUiDaoImpl;
import com.obdavex.storage.room.balance.BalanceEntityDaoImpl;
import com.obdavex.storage.room.balance.BalanceRoomDao;
import com.obdavex.storage.room.card.CardEntityBaseImpl;
import com.obdavex.storage.room.card.CardEntityBase;
import com.obdavex.storage.room.card.CardWithBalanceDao;
import com.obdavex.storage.room.card.FlatCardDao;
import com.obdavex.storage.room.countries.CountryRoomDao;
import com.obdavex.storage.room.countries.CountryStatesDao;
import com.obdavex.storage.room.countries.FlatCountryDao;
import com.obdavex.storage.room.countries.FlatCountryStore;
import com.obdavex.storage.room.countries.StateDao;
import com.obdavex.storage.room.countries.StateStore;
import com.obdavex.storage.room.device.VerifiedDevicesBaseDao;
import com.obdavex.storage.room.device.VerifiedDevicesBaseDaoImpl;
import com.obdavex.storage.room.externalCard.ExternalCardBaseDao;
import com.obdavex.storage.room.externalCard.ExternalCardBaseDaoImpl;
import com.obdavex.storage.room.notifications.NotificationRoomDao;
import com.obdavex.storage.room.notifications.NotificationRoomDaoImpl;
import com.obdavex.storage.room.parcel.ParcelDaoImpl;
import com.obdavex.storage.room.parcel.ParcelRoomDao;
import com.obdavex.storage.room.profile.ProfileRoomDao;
import com.obdavex.storage.room.profile.ProfileDaoImpl;
import com.obdavex.storage.room.rate.RateDao;
import com.obdavex.storage.room.rate.RateEntityDao;
import com.obdavex.storage.room.referenceCurrencies.ReferenceCurrencyDaoImpl;
import com.obdavex.storage.room.referenceCurrencies.ReferenceCurrencyEntityDao;

import java.util.HashMap;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * All caches are volatile, so a DAO assigned inside the synchronized block is fully visible to
     * the unlocked read at the top of each accessor. Several field names differ from the type they
     * hold, so match fields through their accessor; for example, accountDao is filled by
     * transactionsDao().
     */
    private volatile NotificationRoomDao notificationDao;
    private volatile ParcelRoomDao accountDao;
    private volatile RateEntityDao rateDao;
    private volatile VerifiedDevicesBaseDao deviceDao;
    private volatile ReferenceCurrencyEntityDao referenceCurrencyDao;
    private volatile ProfileRoomDao profileDao;
    /**
     * countryDao holds the StateStore built by countriesDao(), and stateDao holds the
     * CountryRoomDao built by countryDetailsDao().
     */
    private volatile StateStore countryDao;
    private volatile CountryRoomDao stateDao;
    private volatile FlatCountryStore flatCountryDao;
    private volatile ExternalCardBaseDao externalCardDao;
    private volatile CardWithBalanceDao cardWithBalanceDao;
    private volatile CardEntityBase cardEntityDao;
    private volatile BalanceRoomDao balanceDao;
    private volatile BaseFiatAccountDao baseFiatAccountDao;
    private volatile AccountCardsDao flatFiatAccountDao;
    private volatile FiatAccountJoinDao fiatAccountJoinDao;
    private volatile CryptoAccountEntityDaoBase flatCryptoAccountDao;
    private volatile FullCryptoAccountDao fullCryptoAccountDao;
    /**
     * Fully qualified because another FlatCryptoAccountDao is imported from accounts.dao. This
     * field is filled by accountsSummaryDao() with a FlatBonusAccountDao.
     */
    private volatile com.obdavex.storage.room.accounts.flatbonus.FlatCryptoAccountDao flatBonusAccountDao;
    private volatile BonusAccountRoomRepository bonusAccountRepository;
    private volatile AbstractAccountUiDao accountUiDao;

    /**
     * Wraps the configured SupportSQLiteOpenHelper.Factory around a RoomOpenHelper callback, so
     * schema creation, migration and the open checks run when the helper first opens the file, not
     * here. The name and context come from the DatabaseConfiguration, and the two hash strings are
     * passed to RoomOpenHelper unchanged.
     */
    @Override
    protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return configuration.sqliteOpenHelperFactory.create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(new RoomOpenHelper(configuration, new OpenHelperDelegate(this, 6), "d7eedb883a00e63e3eaa73b80d55d13c", "8cd3cbff1ab17632a00f3a65abb7bc45")).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, meaning no shadow tables and no view-to-table mapping. The sixteen
        // names match the tables cleared in clearAllTables; a table left out here produces no
        // change notifications.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "FlatCountryEntity", "StateEntity", "ExternalCardEntity", "FlatCardEntity", "FlatFiatAccountEntity", "FiatAccountAndCardsJoinEntity", "BalanceEntity", "FlatCryptoAccountEntity", "FlatBonusAccountEntity", "AccountUiEntity", "NotificationEntity", "ParcelEntity", "RateEntity", "VerifiedDeviceEntity", "ReferenceCurrencyEntity", "ProfileEntity");
    }

    /**
     * Empties all sixteen tables in one transaction, then checkpoints and compacts the file.
     * assertNotMainThread throws when this is called on the main thread.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        // Chooses how foreign keys are kept from blocking the deletes. For example, on SDK 19
        // isApi21 stays false and constraints are switched off; on SDK 21 or higher they are
        // deferred instead.
        boolean isApi21 = false;
        androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        if (Build.VERSION.SDK_INT >= 21) {
            isApi21 = true;
        }
        try {
            if (!isApi21) {
                _db.execSQL("PRAGMA foreign_keys = FALSE");
            }
            super.beginTransaction();
            if (isApi21) {
                // Deferral moves constraint checks to commit time, so rows can be deleted in any
                // order as long as nothing dangles once every table is empty.
                _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            // With constraints off or deferred, the delete order does not affect the outcome.
            _db.execSQL("DELETE FROM `FlatCountryEntity`");
            _db.execSQL("DELETE FROM `StateEntity`");
            _db.execSQL("DELETE FROM `ExternalCardEntity`");
            _db.execSQL("DELETE FROM `FlatCardEntity`");
            _db.execSQL("DELETE FROM `FlatFiatAccountEntity`");
            _db.execSQL("DELETE FROM `FiatAccountAndCardsJoinEntity`");
            _db.execSQL("DELETE FROM `BalanceEntity`");
            _db.execSQL("DELETE FROM `FlatCryptoAccountEntity`");
            _db.execSQL("DELETE FROM `FlatBonusAccountEntity`");
            _db.execSQL("DELETE FROM `AccountUiEntity`");
            _db.execSQL("DELETE FROM `NotificationEntity`");
            _db.execSQL("DELETE FROM `ParcelEntity`");
            _db.execSQL("DELETE FROM `RateEntity`");
            _db.execSQL("DELETE FROM `VerifiedDeviceEntity`");
            _db.execSQL("DELETE FROM `ReferenceCurrencyEntity`");
            _db.execSQL("DELETE FROM `ProfileEntity`");
            // Reached only if every DELETE succeeded; if one throws, endTransaction below rolls
            // all of them back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs whether or not the deletes committed, so the older path never leaves the
            // connection with foreign keys disabled.
            if (!isApi21) {
                _db.execSQL("PRAGMA foreign_keys = TRUE");
            }
            // A full WAL checkpoint moves pages into the main file before VACUUM. The cursor is
            // closed at once because only the side effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it is skipped when an outer transaction is
            // still open on this connection, for example when clearAllTables was nested inside
            // one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked creation: the unlocked read returns an existing BaseFiatAccountDaoImpl
     * without locking. Otherwise the check is repeated under the lock, so two racing threads build
     * only one instance. The local dao carries the value out of the lock. Every accessor below
     * follows this pattern.
     */
    @Override
    public BaseFiatAccountDao accountsDao() {
        BaseFiatAccountDao dao;
        if (this.baseFiatAccountDao != null) {
            return this.baseFiatAccountDao;
        }
        // All accessors lock the same monitor, so creating one DAO briefly blocks the first-time
        // creation of any other.
        synchronized (this) {
            if (this.baseFiatAccountDao == null) {
                this.baseFiatAccountDao = new BaseFiatAccountDaoImpl(this);
            }
            dao = this.baseFiatAccountDao;
        }
        return dao;
    }

    /**
     * Creates a FlatFiatAccountDao once, keeps it in fiatAccountJoinDao, and returns that same
     * instance on later calls.
     */
    @Override
    public FiatAccountJoinDao accountPropertiesDao() {
        FiatAccountJoinDao dao;
        if (this.fiatAccountJoinDao != null) {
            return this.fiatAccountJoinDao;
        }
        synchronized (this) {
            if (this.fiatAccountJoinDao == null) {
                this.fiatAccountJoinDao = new FlatFiatAccountDao(this);
            }
            dao = this.fiatAccountJoinDao;
        }
        return dao;
    }

    /**
     * Caches one NotificationRoomDaoImpl; the copy read under the lock is returned, so a caller
     * never gets null.
     */
    @Override
    public NotificationRoomDao notificationsDao() {
        NotificationRoomDao notificationDao2;
        if (this.notificationDao != null) {
            return this.notificationDao;
        }
        synchronized (this) {
            if (this.notificationDao == null) {
                this.notificationDao = new NotificationRoomDaoImpl(this);
            }
            notificationDao2 = this.notificationDao;
        }
        return notificationDao2;
    }

    /**
     * Builds one ParcelDaoImpl and stores it in accountDao, which no other accessor touches.
     */
    @Override
    public ParcelRoomDao transactionsDao() {
        ParcelRoomDao parcelRoomDao;
        if (this.accountDao != null) {
            return this.accountDao;
        }
        synchronized (this) {
            if (this.accountDao == null) {
                this.accountDao = new ParcelDaoImpl(this);
            }
            parcelRoomDao = this.accountDao;
        }
        return parcelRoomDao;
    }

    /**
     * Same pattern for ProfileDaoImpl; the local is named profileDao2 because the field already
     * uses the method's name.
     */
    @Override
    public ProfileRoomDao profileDao() {
        ProfileRoomDao profileDao2;
        if (this.profileDao != null) {
            return this.profileDao;
        }
        synchronized (this) {
            if (this.profileDao == null) {
                this.profileDao = new ProfileDaoImpl(this);
            }
            profileDao2 = this.profileDao;
        }
        return profileDao2;
    }

    /**
     * Builds a RateDao as the RateEntityDao and caches it in rateDao.
     */
    @Override
    public RateEntityDao ratesDao() {
        RateEntityDao rateEntityDao;
        if (this.rateDao != null) {
            return this.rateDao;
        }
        synchronized (this) {
            if (this.rateDao == null) {
                this.rateDao = new RateDao(this);
            }
            rateEntityDao = this.rateDao;
        }
        return rateEntityDao;
    }

    /**
     * Keeps one ReferenceCurrencyDaoImpl per database instance in referenceCurrencyDao.
     */
    @Override
    public ReferenceCurrencyEntityDao referenceCurrenciesDao() {
        ReferenceCurrencyEntityDao referenceCurrencyEntityDao;
        if (this.referenceCurrencyDao != null) {
            return this.referenceCurrencyDao;
        }
        synchronized (this) {
            if (this.referenceCurrencyDao == null) {
                this.referenceCurrencyDao = new ReferenceCurrencyDaoImpl(this);
            }
            referenceCurrencyEntityDao = this.referenceCurrencyDao;
        }
        return referenceCurrencyEntityDao;
    }

    /**
     * Stores a FlatCountryDao in flatCountryDao. This is separate from countriesDao(), which
     * caches a StateDao in countryDao.
     */
    @Override
    public FlatCountryStore countryListDao() {
        FlatCountryStore flatCountryStore;
        if (this.flatCountryDao != null) {
            return this.flatCountryDao;
        }
        synchronized (this) {
            if (this.flatCountryDao == null) {
                this.flatCountryDao = new FlatCountryDao(this);
            }
            flatCountryStore = this.flatCountryDao;
        }
        return flatCountryStore;
    }

    /**
     * Caches a VerifiedDevicesBaseDaoImpl in deviceDao.
     */
    @Override
    public VerifiedDevicesBaseDao devicesDao() {
        VerifiedDevicesBaseDao verifiedDevicesBaseDao;
        if (this.deviceDao != null) {
            return this.deviceDao;
        }
        synchronized (this) {
            if (this.deviceDao == null) {
                this.deviceDao = new VerifiedDevicesBaseDaoImpl(this);
            }
            verifiedDevicesBaseDao = this.deviceDao;
        }
        return verifiedDevicesBaseDao;
    }

    /**
     * Caches a FlatFiatAccountDaoImpl, typed as AccountCardsDao, in flatFiatAccountDao.
     */
    @Override
    public AccountCardsDao accountsMetaDao() {
        AccountCardsDao dao;
        if (this.flatFiatAccountDao != null) {
            return this.flatFiatAccountDao;
        }
        synchronized (this) {
            if (this.flatFiatAccountDao == null) {
                this.flatFiatAccountDao = new FlatFiatAccountDaoImpl(this);
            }
            dao = this.flatFiatAccountDao;
        }
        return dao;
    }

    /**
     * Caches an AbstractAccountUiDaoImpl in accountUiDao.
     */
    @Override
    public AbstractAccountUiDao accountsUiDao() {
        AbstractAccountUiDao dao;
        if (this.accountUiDao != null) {
            return this.accountUiDao;
        }
        synchronized (this) {
            if (this.accountUiDao == null) {
                this.accountUiDao = new AbstractAccountUiDaoImpl(this);
            }
            dao = this.accountUiDao;
        }
        return dao;
    }

    /**
     * Caches a BalanceEntityDaoImpl in balanceDao.
     */
    @Override
    public BalanceRoomDao balancesDao() {
        BalanceRoomDao balanceRoomDao;
        if (this.balanceDao != null) {
            return this.balanceDao;
        }
        synchronized (this) {
            if (this.balanceDao == null) {
                this.balanceDao = new BalanceEntityDaoImpl(this);
            }
            balanceRoomDao = this.balanceDao;
        }
        return balanceRoomDao;
    }

    /**
     * Returns the flatbonus FlatCryptoAccountDao, implemented by FlatBonusAccountDao and cached in
     * flatBonusAccountDao.
     */
    @Override
    public com.obdavex.storage.room.accounts.flatbonus.FlatCryptoAccountDao accountsSummaryDao() {
        com.obdavex.storage.room.accounts.flatbonus.FlatCryptoAccountDao dao;
        if (this.flatBonusAccountDao != null) {
            return this.flatBonusAccountDao;
        }
        synchronized (this) {
            if (this.flatBonusAccountDao == null) {
                this.flatBonusAccountDao = new FlatBonusAccountDao(this);
            }
            dao = this.flatBonusAccountDao;
        }
        return dao;
    }

    /**
     * Caches the flatbonus FlatCryptoAccountDaoImpl as the BonusAccountRoomRepository in
     * bonusAccountRepository.
     */
    @Override
    public BonusAccountRoomRepository accountsSyncDao() {
        BonusAccountRoomRepository bonusAccountRoomRepository;
        if (this.bonusAccountRepository != null) {
            return this.bonusAccountRepository;
        }
        synchronized (this) {
            if (this.bonusAccountRepository == null) {
                this.bonusAccountRepository = new FlatCryptoAccountDaoImpl(this);
            }
            bonusAccountRoomRepository = this.bonusAccountRepository;
        }
        return bonusAccountRoomRepository;
    }

    /**
     * Caches a CardEntityBaseImpl in cardEntityDao.
     */
    @Override
    public CardEntityBase cardsDao() {
        CardEntityBase cardEntityBase;
        if (this.cardEntityDao != null) {
            return this.cardEntityDao;
        }
        synchronized (this) {
            if (this.cardEntityDao == null) {
                this.cardEntityDao = new CardEntityBaseImpl(this);
            }
            cardEntityBase = this.cardEntityDao;
        }
        return cardEntityBase;
    }

    /**
     * Caches a FlatCardDao, typed as CardWithBalanceDao, in cardWithBalanceDao.
     */
    @Override
    public CardWithBalanceDao cardDetailsDao() {
        CardWithBalanceDao dao;
        if (this.cardWithBalanceDao != null) {
            return this.cardWithBalanceDao;
        }
        synchronized (this) {
            if (this.cardWithBalanceDao == null) {
                this.cardWithBalanceDao = new FlatCardDao(this);
            }
            dao = this.cardWithBalanceDao;
        }
        return dao;
    }

    /**
     * Caches a StateDao as the StateStore in the field countryDao.
     */
    @Override
    public StateStore countriesDao() {
        StateStore stateStore;
        if (this.countryDao != null) {
            return this.countryDao;
        }
        synchronized (this) {
            if (this.countryDao == null) {
                this.countryDao = new StateDao(this);
            }
            stateStore = this.countryDao;
        }
        return stateStore;
    }

    /**
     * Caches a CountryStatesDao as the CountryRoomDao in the field stateDao.
     */
    @Override
    public CountryRoomDao countryDetailsDao() {
        CountryRoomDao countryRoomDao;
        if (this.stateDao != null) {
            return this.stateDao;
        }
        synchronized (this) {
            if (this.stateDao == null) {
                this.stateDao = new CountryStatesDao(this);
            }
            countryRoomDao = this.stateDao;
        }
        return countryRoomDao;
    }

    /**
     * Caches the accounts.dao FlatCryptoAccountDao, typed as CryptoAccountEntityDaoBase, in
     * flatCryptoAccountDao.
     */
    @Override
    public CryptoAccountEntityDaoBase accountsLimitsDao() {
        CryptoAccountEntityDaoBase dao;
        if (this.flatCryptoAccountDao != null) {
            return this.flatCryptoAccountDao;
        }
        synchronized (this) {
            if (this.flatCryptoAccountDao == null) {
                this.flatCryptoAccountDao = new FlatCryptoAccountDao(this);
            }
            dao = this.flatCryptoAccountDao;
        }
        return dao;
    }

    /**
     * Caches a FullCryptoAccountDaoImpl in fullCryptoAccountDao.
     */
    @Override
    public FullCryptoAccountDao accountsCurrencyDao() {
        FullCryptoAccountDao dao;
        if (this.fullCryptoAccountDao != null) {
            return this.fullCryptoAccountDao;
        }
        synchronized (this) {
            if (this.fullCryptoAccountDao == null) {
                this.fullCryptoAccountDao = new FullCryptoAccountDaoImpl(this);
            }
            dao = this.fullCryptoAccountDao;
        }
        return dao;
    }

    /**
     * Caches an ExternalCardBaseDaoImpl in externalCardDao. Like every cached DAO here, it is
     * created on first use and never replaced.
     */
    @Override
    public ExternalCardBaseDao externalCardsDao() {
        ExternalCardBaseDao externalCardBaseDao;
        if (this.externalCardDao != null) {
            return this.externalCardDao;
        }
        synchronized (this) {
            if (this.externalCardDao == null) {
                this.externalCardDao = new ExternalCardBaseDaoImpl(this);
            }
            externalCardBaseDao = this.externalCardDao;
        }
        return externalCardBaseDao;
    }

    // OpenHelperDelegate is a separate class, so it reaches RoomDatabase's protected members through these.
    java.util.List<Callback> callbacks() {
        // Returns RoomDatabase's own field, so the caller sees exactly the list RoomDatabase
        // holds.
        return mCallbacks;
    }

    void setDatabase(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Records the opened connection in RoomDatabase's mDatabase field, which the base class
        // reads, for example in isOpen().
        mDatabase = db;
    }

    void initInvalidationTracker(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Attaches the tracker built in createInvalidationTracker to the opened connection, so
        // changes to the sixteen tables start being observed.
        internalInitInvalidationTracker(db);
    }
}
