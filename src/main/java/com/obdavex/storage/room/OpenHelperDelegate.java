/*
 * Defines the schema of a Room database with sixteen entity tables and runs Room's open-helper
 * lifecycle for it. Room's open helper drives the delegate in a fixed order. On a new file it
 * calls createAllTables and then onCreate. On an upgrade it calls onPreMigrate, then the
 * migrations, then validateMigration and onPostMigrate. On every open it calls onOpen.
 * createAllTables writes the tables, two indices and the identity-hash row; validateMigration
 * rebuilds the same schema as TableInfo descriptors and compares them with what the file holds.
 * The only shared state is the AppDatabase_Impl reference: onCreate and onOpen use it to reach the
 * callback list, and onOpen also hands it the live handle.
 */
package com.obdavex.storage.room;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Keeps the AppDatabase_Impl passed in and, in each overridden method, works on the androidx.sqlite.db.SupportSQLiteDatabase
 * handle it receives. Every table is written twice: as SQL text in a and as expected descriptors
 * in g. The two are kept in step by hand. Each column name, type, NOT NULL flag, key position,
 * foreign key and index listed in g mirrors the SQL in a, so any change to one has to be made to
 * the other in the same form.
 */
class OpenHelperDelegate extends androidx.room.RoomOpenHelper.Delegate {
  /**
   * The database object this delegate serves. It is assigned once in the constructor and is final,
   * so it never changes afterwards. onCreate reads its callback list. onOpen hands it the open
   * handle, starts its invalidation tracker and then reads its callback list. createAllTables,
   * dropAllTables, onPreMigrate and validateMigration never touch this field; they work only on
   * the handle they are passed.
   */
  final AppDatabase_Impl database;

  /**
   * The version goes straight to the superclass, which keeps it as the schema version the open
   * helper checks the file against; this class never reads it again. Nothing here checks that the
   * number matches the schema written by createAllTables and described by validateMigration, so a
   * schema change here and a version change by the caller have to be made together.
   */
  OpenHelperDelegate(AppDatabase_Impl database, int version) {
    super(version);
    this.database = database;
  }

  /**
   * Builds the tables on a new or emptied file, one execSQL call per statement. Every CREATE TABLE
   * carries IF NOT EXISTS, so a table that is already present is left exactly as it is, even if
   * its columns differ from these; only validateMigration would notice that. Column order inside a
   * statement decides how SQLite stores the table. The descriptors in validateMigration, however,
   * are keyed by column name, so reordering columns here alone would not fail validation.
   */
  @Override
  public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
    // Five columns with id as the lone key. Only alpha2 may be NULL; the three is-prefixed flags
    // are INTEGER NOT NULL, so an insert that gives any of them no value is rejected. With foreign
    // keys on, a StateEntity row is accepted only when its country_id equals an id already stored
    // here.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `FlatCountryEntity` (`id` TEXT NOT NULL, `alpha2` TEXT, `isStateRequired` INTEGER NOT NULL, `isSanctioned` INTEGER NOT NULL, `isNonServiced` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // The key is the pair (country_id, code), so one code may appear under many countries but only
    // once under each. The foreign key ties country_id to FlatCountryEntity.id: deleting a country
    // deletes its states, while changing a country id takes no action. Example: with rows (A, X)
    // and (B, X), deleting country A removes only (A, X). These rules only act because onOpen
    // turns foreign keys on for each connection.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `StateEntity` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `supported` INTEGER NOT NULL, `country_id` TEXT NOT NULL, PRIMARY KEY(`country_id`, `code`), FOREIGN KEY(`country_id`) REFERENCES `FlatCountryEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Nine columns keyed by id. paymentSystem and status are NOT NULL, but all four withdraw and
    // confirm columns, which put an underscore between prefix and field, are nullable. This is
    // unlike the action columns of FlatFiatAccountEntity, which are all NOT NULL. createdAt is a
    // nullable INTEGER, so a row may be stored without it.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `ExternalCardEntity` (`id` TEXT NOT NULL, `paymentSystem` INTEGER NOT NULL, `pan` TEXT, `createdAt` INTEGER, `status` INTEGER NOT NULL, `withdraw_isAllowed` INTEGER, `withdraw_reason` INTEGER, `confirm_isAllowed` INTEGER, `confirm_reason` INTEGER, PRIMARY KEY(`id`))");
    // 32 columns keyed by id. The eight action pairs, from activate to withdrawFundsToAccount,
    // join the prefix straight onto isAllowed and reason with no separator, as in
    // activateisAllowed, and all sixteen of those columns are nullable. validateMigration looks
    // columns up by exact name, so this spelling has to be copied there letter for letter.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `FlatCardEntity` (`id` TEXT NOT NULL, `currency` TEXT, `status` INTEGER NOT NULL, `previousStatus` INTEGER NOT NULL, `statusReason` INTEGER NOT NULL, `warning` INTEGER NOT NULL, `isStatusPending` INTEGER NOT NULL, `cardHolderName` TEXT, `expMonth` INTEGER, `expYear` INTEGER, `type` INTEGER NOT NULL, `format` INTEGER NOT NULL, `paymentSystem` INTEGER NOT NULL, `maskedPan` TEXT, `bin` TEXT, `created` INTEGER, `activateisAllowed` INTEGER, `activatereason` INTEGER, `blockisAllowed` INTEGER, `blockreason` INTEGER, `unblockisAllowed` INTEGER, `unblockreason` INTEGER, `reissueisAllowed` INTEGER, `reissuereason` INTEGER, `closeisAllowed` INTEGER, `closereason` INTEGER, `getDetailsisAllowed` INTEGER, `getDetailsreason` INTEGER, `getPinisAllowed` INTEGER, `getPinreason` INTEGER, `withdrawFundsToAccountisAllowed` INTEGER, `withdrawFundsToAccountreason` INTEGER, PRIMARY KEY(`id`))");
    // 52 columns keyed by id. currency is TEXT NOT NULL here, while the same name is nullable in
    // FlatCardEntity. The swift, sepa and stableCoin groups join their prefix with no separator
    // and are all nullable. The fourteen action pairs, exchangeTo through close, use an underscore
    // and are all NOT NULL with no DEFAULT clause. So an insert that leaves any of those 28
    // columns without a value fails.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `FlatFiatAccountEntity` (`id` TEXT NOT NULL, `currency` TEXT NOT NULL, `created` INTEGER, `fiatAccountType` INTEGER NOT NULL, `status` INTEGER NOT NULL, `statusReason` INTEGER NOT NULL, `warning` INTEGER NOT NULL, `sortCode` TEXT, `accountNumber` TEXT, `expiryDate` INTEGER, `beneficiary` TEXT, `exchangePrecision` INTEGER NOT NULL, `swiftiban` TEXT, `swiftbic` TEXT, `swiftbankAddress` TEXT, `swiftbankName` TEXT, `sepaiban` TEXT, `sepabic` TEXT, `sepabankAddress` TEXT, `sepadestinationCountry` TEXT, `stableCoinfederationAddress` TEXT, `stableCoinaddress` TEXT, `stableCoinmemo` TEXT, `stableCoincurrency` TEXT, `exchangeTo_isAllowed` INTEGER NOT NULL, `exchangeTo_reason` INTEGER NOT NULL, `exchangeFrom_isAllowed` INTEGER NOT NULL, `exchangeFrom_reason` INTEGER NOT NULL, `topUpWithExternalCard_isAllowed` INTEGER NOT NULL, `topUpWithExternalCard_reason` INTEGER NOT NULL, `topUpWithSwift_isAllowed` INTEGER NOT NULL, `topUpWithSwift_reason` INTEGER NOT NULL, `topUpWithSepa_isAllowed` INTEGER NOT NULL, `topUpWithSepa_reason` INTEGER NOT NULL, `topUpWithFPayments_isAllowed` INTEGER NOT NULL, `topUpWithFPayments_reason` INTEGER NOT NULL, `topUpWithStableCoin_isAllowed` INTEGER NOT NULL, `topUpWithStableCoin_reason` INTEGER NOT NULL, `bankTransferOutSwift_isAllowed` INTEGER NOT NULL, `bankTransferOutSwift_reason` INTEGER NOT NULL, `bankTransferOutSepa_isAllowed` INTEGER NOT NULL, `bankTransferOutSepa_reason` INTEGER NOT NULL, `bankTransferOutFPayments_isAllowed` INTEGER NOT NULL, `bankTransferOutFPayments_reason` INTEGER NOT NULL, `bankTransferOutRequestRequisites_isAllowed` INTEGER NOT NULL, `bankTransferOutRequestRequisites_reason` INTEGER NOT NULL, `transferOutStableCoin_isAllowed` INTEGER NOT NULL, `transferOutStableCoin_reason` INTEGER NOT NULL, `withdrawFundsToCard_isAllowed` INTEGER NOT NULL, `withdrawFundsToCard_reason` INTEGER NOT NULL, `close_isAllowed` INTEGER NOT NULL, `close_reason` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // Both columns are NOT NULL and together form the key, so an account may be paired with many
    // cards and a card with many accounts, but each exact pair is stored once. No foreign key is
    // declared, so SQLite itself does not check that either id exists in another table.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `FiatAccountAndCardsJoinEntity` (`accountId` TEXT NOT NULL, `cardId` TEXT NOT NULL, PRIMARY KEY(`accountId`, `cardId`))");
    // Orders the same two columns with cardId first. The key leads with accountId, so a lookup by
    // accountId alone can use the key, while a lookup by cardId alone can use this index.
    // validateMigration expects this exact name, a non-unique flag and this column order.
    _db.execSQL("CREATE  INDEX `index_FiatAccountAndCardsJoinEntity_cardId_accountId` ON `FiatAccountAndCardsJoinEntity` (`cardId`, `accountId`)");
    // Keyed by (cardId, accountId) with cardId first, the reverse of the join table's key. Both
    // ids, currency and precision are NOT NULL. amount and totalAmount are nullable TEXT, so any
    // amount stored there is held with text affinity rather than as a number.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `BalanceEntity` (`accountId` TEXT NOT NULL, `cardId` TEXT NOT NULL, `amount` TEXT, `totalAmount` TEXT, `currency` TEXT NOT NULL, `precision` INTEGER NOT NULL, PRIMARY KEY(`cardId`, `accountId`))");
    // Indexes the same columns, in the same order, as this table's own key. Its name, non-unique
    // flag and column order are mirrored in validateMigration, so changing any of them here needs
    // the same change there.
    _db.execSQL("CREATE  INDEX `index_BalanceEntity_cardId_accountId` ON `BalanceEntity` (`cardId`, `accountId`)");
    // 26 columns keyed by id, with a nullable currency. Two address groups, address and
    // altAddress, each hold four nullable TEXT columns, e.g. addressaddress and altAddresslabel.
    // Seven action pairs follow, each named "actions", then the action name, then an underscore
    // and the field, e.g. actionsexchangeTo_isAllowed, and all fourteen are NOT NULL.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `FlatCryptoAccountEntity` (`id` TEXT NOT NULL, `currency` TEXT, `created` INTEGER, `exchangePrecision` INTEGER NOT NULL, `addressaddress` TEXT, `addressdestinationTag` TEXT, `addresslabel` TEXT, `addressfederationAddress` TEXT, `altAddressaddress` TEXT, `altAddressdestinationTag` TEXT, `altAddresslabel` TEXT, `altAddressfederationAddress` TEXT, `actionsexchangeTo_isAllowed` INTEGER NOT NULL, `actionsexchangeTo_reason` INTEGER NOT NULL, `actionsexchangeFrom_isAllowed` INTEGER NOT NULL, `actionsexchangeFrom_reason` INTEGER NOT NULL, `actionstopUpWithExternalCard_isAllowed` INTEGER NOT NULL, `actionstopUpWithExternalCard_reason` INTEGER NOT NULL, `actionssend_isAllowed` INTEGER NOT NULL, `actionssend_reason` INTEGER NOT NULL, `actionsexternalAltcoins_isAllowed` INTEGER NOT NULL, `actionsexternalAltcoins_reason` INTEGER NOT NULL, `actionsactivateAddress_isAllowed` INTEGER NOT NULL, `actionsactivateAddress_reason` INTEGER NOT NULL, `actionswithdrawFundsToCard_isAllowed` INTEGER NOT NULL, `actionswithdrawFundsToCard_reason` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // 14 columns keyed by id: four plain columns and five action pairs. currency is NOT NULL here,
    // as in FlatFiatAccountEntity. The pairs use an underscore and are all NOT NULL. They include
    // withdrawal, a pair that no other account table here has.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `FlatBonusAccountEntity` (`id` TEXT NOT NULL, `currency` TEXT NOT NULL, `created` INTEGER, `exchangePrecision` INTEGER NOT NULL, `exchangeTo_isAllowed` INTEGER NOT NULL, `exchangeTo_reason` INTEGER NOT NULL, `exchangeFrom_isAllowed` INTEGER NOT NULL, `exchangeFrom_reason` INTEGER NOT NULL, `topUpWithExternalCard_isAllowed` INTEGER NOT NULL, `topUpWithExternalCard_reason` INTEGER NOT NULL, `withdrawal_isAllowed` INTEGER NOT NULL, `withdrawal_reason` INTEGER NOT NULL, `withdrawFundsToCard_isAllowed` INTEGER NOT NULL, `withdrawFundsToCard_reason` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // order is a reserved SQL word, so the backticks are required; any hand-written query on this
    // column must quote it the same way. isHidden and order are NOT NULL, while frozenAmount is
    // nullable TEXT.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `AccountUiEntity` (`id` TEXT NOT NULL, `isHidden` INTEGER NOT NULL, `order` INTEGER NOT NULL, `frozenAmount` TEXT, PRIMARY KEY(`id`))");
    // createdAt and updatedAt are nullable INTEGER and version is NOT NULL. parcelData is a
    // nullable BLOB, so its bytes are stored as given and SQLite does not interpret them.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationEntity` (`id` TEXT NOT NULL, `createdAt` INTEGER, `updatedAt` INTEGER, `version` INTEGER NOT NULL, `parcelData` BLOB, PRIMARY KEY(`id`))");
    // The smallest table: an id key plus one nullable BLOB column with the same name and type as
    // in NotificationEntity.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `ParcelEntity` (`id` TEXT NOT NULL, `parcelData` BLOB, PRIMARY KEY(`id`))");
    // Eight columns keyed by id. Only id and serviceType are NOT NULL; ask and bid, like the rest,
    // are nullable TEXT, so they are held with text affinity rather than as numbers. LEFT and
    // RIGHT are SQL join keywords, which is why those two names need their backticks in any query.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `RateEntity` (`id` TEXT NOT NULL, `pair` TEXT, `tempId` TEXT, `ask` TEXT, `bid` TEXT, `left` TEXT, `right` TEXT, `serviceType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // Keyed by deviceId rather than a column named id. deviceName and isCurrent are NOT NULL and
    // dateAdded is a nullable INTEGER. Nothing in the schema limits how many rows have isCurrent
    // set.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `VerifiedDeviceEntity` (`deviceId` TEXT NOT NULL, `deviceName` TEXT NOT NULL, `isCurrent` INTEGER NOT NULL, `dateAdded` INTEGER, PRIMARY KEY(`deviceId`))");
    // Keyed by code; name is NOT NULL and symbol may be NULL. No foreign key in this schema points
    // at this table.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `ReferenceCurrencyEntity` (`code` TEXT NOT NULL, `symbol` TEXT, `name` TEXT NOT NULL, PRIMARY KEY(`code`))");
    // 62 columns keyed by id. The NOT NULL columns, besides id, are promos, wxtTermsAccepted,
    // profileStatus, verificationStatus, warning and the seven pairs from submitPoi to
    // verificationLock. Every personalInfo column, the two-factor columns, countryCode and
    // referenceCurrencyCode are nullable. Action names here join straight onto isAllowed and
    // reason, as in submitPoiisAllowed.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileEntity` (`id` TEXT NOT NULL, `username` TEXT, `affiliateUrl` TEXT, `nickname` TEXT, `promos` TEXT NOT NULL, `wxtTermsAccepted` INTEGER NOT NULL, `publicId` TEXT, `url` TEXT, `personalInfodateOfBirth` INTEGER, `personalInfofirstName` TEXT, `personalInfolastName` TEXT, `personalInfofullName` TEXT, `personalInfocountryCode` TEXT, `personalInfonumberWithoutCode` TEXT, `personalInfoisPhoneVerified` INTEGER, `personalInfonationality` TEXT, `personalInfopoiDocumentNumber` TEXT, `personalInfoidNumber` TEXT, `personalInfoisResident` INTEGER, `personalInfoline1` TEXT, `personalInfoline2` TEXT, `personalInfostreet` TEXT, `personalInfobuilding` TEXT, `personalInfoflat` TEXT, `personalInfocity` TEXT, `personalInfostate` TEXT, `personalInfocountry` TEXT, `personalInfozipCode` TEXT, `personalInfoeditNameAndDobisAllowed` INTEGER, `personalInfoeditNameAndDobreason` INTEGER, `personalInfoeditAddressisAllowed` INTEGER, `personalInfoeditAddressreason` INTEGER, `personalInforequiredNationalityisAllowed` INTEGER, `personalInforequiredNationalityreason` INTEGER, `personalInforequiredPoiDocumentNumberisAllowed` INTEGER, `personalInforequiredPoiDocumentNumberreason` INTEGER, `personalInforequiredIdNumberisAllowed` INTEGER, `personalInforequiredIdNumberreason` INTEGER, `personalInfoeditCountryisAllowed` INTEGER, `personalInfoeditCountryreason` INTEGER, `isTwoFactorEnabled` INTEGER, `twoFactorAuthCode` TEXT, `twoFactorAuthCodeQr` TEXT, `countryCode` TEXT, `referenceCurrencyCode` TEXT, `profileStatus` INTEGER NOT NULL, `verificationStatus` INTEGER NOT NULL, `warning` INTEGER NOT NULL, `submitPoiisAllowed` INTEGER NOT NULL, `submitPoireason` INTEGER NOT NULL, `submitPoaisAllowed` INTEGER NOT NULL, `submitPoareason` INTEGER NOT NULL, `submitSofisAllowed` INTEGER NOT NULL, `submitSofreason` INTEGER NOT NULL, `submitAdditionalDocsisAllowed` INTEGER NOT NULL, `submitAdditionalDocsreason` INTEGER NOT NULL, `submitCDDChecklistisAllowed` INTEGER NOT NULL, `submitCDDChecklistreason` INTEGER NOT NULL, `submitEDDChecklistisAllowed` INTEGER NOT NULL, `submitEDDChecklistreason` INTEGER NOT NULL, `verificationLockisAllowed` INTEGER NOT NULL, `verificationLockreason` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // Room's own bookkeeping table. It is not one of the entity tables, so dropAllTables leaves it
    // in place and validateMigration does not check it.
    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // Stores the schema identity hash in one row with a fixed id. INSERT OR REPLACE makes a second
    // run overwrite that row rather than add another, so the table never holds more than this one
    // row from here. Room's open helper reads this hash back on later opens and compares it with
    // the hash it was built with, so the string has to stay in step with the schema this class
    // describes.
    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd7eedb883a00e63e3eaa73b80d55d13c')");
  }

  /**
   * Drops the sixteen entity tables, in the same order createAllTables creates them. In SQLite,
   * dropping a table also drops its indices, so the two indices need no statements of their own.
   * IF EXISTS lets this run on a file where some tables are already missing. room_master_table is
   * kept, and a following createAllTables overwrites its single row.
   */
  @Override
  public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
    _db.execSQL("DROP TABLE IF EXISTS `FlatCountryEntity`");
    // StateEntity goes after its parent FlatCountryEntity. With foreign keys on, SQLite first
    // deletes a parent's rows when dropping it, and ON DELETE CASCADE clears the matching
    // StateEntity rows before StateEntity itself is dropped.
    _db.execSQL("DROP TABLE IF EXISTS `StateEntity`");
    _db.execSQL("DROP TABLE IF EXISTS `ExternalCardEntity`");
    _db.execSQL("DROP TABLE IF EXISTS `FlatCardEntity`");
    _db.execSQL("DROP TABLE IF EXISTS `FlatFiatAccountEntity`");
    _db.execSQL("DROP TABLE IF EXISTS `FiatAccountAndCardsJoinEntity`");
    _db.execSQL("DROP TABLE IF EXISTS `BalanceEntity`");
    _db.execSQL("DROP TABLE IF EXISTS `FlatCryptoAccountEntity`");
    _db.execSQL("DROP TABLE IF EXISTS `FlatBonusAccountEntity`");
    _db.execSQL("DROP TABLE IF EXISTS `AccountUiEntity`");
    _db.execSQL("DROP TABLE IF EXISTS `NotificationEntity`");
    _db.execSQL("DROP TABLE IF EXISTS `ParcelEntity`");
    _db.execSQL("DROP TABLE IF EXISTS `RateEntity`");
    _db.execSQL("DROP TABLE IF EXISTS `VerifiedDeviceEntity`");
    _db.execSQL("DROP TABLE IF EXISTS `ReferenceCurrencyEntity`");
    _db.execSQL("DROP TABLE IF EXISTS `ProfileEntity`");
  }

  /**
   * When database.callbacks() is not null, calls a(_db) on each element in index order. A null h means
   * nothing is called. The size is read once before the loop, so elements added during the loop
   * are not visited.
   */
  @Override
  protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
    // The open helper calls this once, right after createAllTables on a brand new file. Callbacks
    // therefore see freshly made, empty tables. It is not called when an existing file is opened
    // or upgraded, so work that must happen on every open belongs in onOpen.
    if (database.callbacks() != null) {
      int _size = database.callbacks().size();
      for (int _i = 0; _i < _size; _i++) {
        // database.callbacks() is called again for each element instead of being held in a local
        // variable, so each get reads from whatever list that call returns at that moment.
        database.callbacks().get(_i).onCreate(_db);
      }
    }
  }

  /**
   * Sets up the handle on database and then notifies the elements of database.callbacks(). The steps run in
   * a fixed order, explained below.
   */
  @Override
  public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
    // Comes first so the database object holds the live handle before the tracker starts or any
    // callback runs.
    database.setDatabase(_db);
    // SQLite starts each connection with foreign key enforcement off, so it is turned on here on
    // every open. Without it, StateEntity's ON DELETE CASCADE would not fire and its country_id
    // values would go unchecked. It comes before the callbacks, so any statement a callback runs
    // already has enforcement on.
    _db.execSQL("PRAGMA foreign_keys = ON");
    // Gets the same handle that setDatabase received, after foreign keys are on and before any
    // callback runs.
    database.initInvalidationTracker(_db);
    // Callbacks run last, on every open including the first, after the handle is set, foreign keys
    // are on and tracking has started. They follow the same null check and index-order loop as
    // onCreate, with the same single size read.
    if (database.callbacks() != null) {
      int _size = database.callbacks().size();
      for (int _i = 0; _i < _size; _i++) {
        database.callbacks().get(_i).onOpen(_db);
      }
    }
  }

  /**
   * The open helper calls this on the handle before it applies migrations.
   * DBUtil.dropFtsSyncTriggers removes the content-sync triggers Room keeps for FTS tables.
   * createAllTables creates no FTS table, so on a file built only by this class the call finds
   * none to drop.
   */
  @Override
  public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
    androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
  }

  /**
   * For each table, builds a descriptor of the expected columns, foreign keys and indices. It
   * compares that with what androidx.room.util.TableInfo.a returns for the same table name. On the first
   * mismatch it throws IllegalStateException showing both, and tables after that one are not
   * checked. Tables are visited in the same order that a creates them.
   */
  @Override
  protected void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase _db) {
    // The map capacity equals the column count, 5 here. It is only a sizing hint, and HashMap
    // equality does not depend on it. In each TableInfo.Column, the third argument is true exactly where a
    // declares NOT NULL. The fourth is the column's 1-based place in the PRIMARY KEY, or 0 if it
    // is not a key column. For example, id gets true and 1, while alpha2 gets false and 0.
    final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFlatCountryEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
    _columnsFlatCountryEntity.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1));
    _columnsFlatCountryEntity.put("alpha2", new androidx.room.util.TableInfo.Column("alpha2", "TEXT", false, 0));
    _columnsFlatCountryEntity.put("isStateRequired", new androidx.room.util.TableInfo.Column("isStateRequired", "INTEGER", true, 0));
    _columnsFlatCountryEntity.put("isSanctioned", new androidx.room.util.TableInfo.Column("isSanctioned", "INTEGER", true, 0));
    _columnsFlatCountryEntity.put("isNonServiced", new androidx.room.util.TableInfo.Column("isNonServiced", "INTEGER", true, 0));
    // An empty set sized 0 means this table should have no foreign keys and no indices. The
    // comparison then fails if the file has any declared on it.
    final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFlatCountryEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
    final HashSet<androidx.room.util.TableInfo.Index> _indicesFlatCountryEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
    final androidx.room.util.TableInfo _infoFlatCountryEntity = new androidx.room.util.TableInfo("FlatCountryEntity", _columnsFlatCountryEntity, _foreignKeysFlatCountryEntity, _indicesFlatCountryEntity);
    // TableInfo.read builds the same kind of descriptor from what the file actually holds under
    // that table name. The check below therefore compares the schema this class expects with the
    // schema the migrations left behind.
    final androidx.room.util.TableInfo _existingFlatCountryEntity = androidx.room.util.TableInfo.read(_db, "FlatCountryEntity");
    // equals compares the table name, the column map, the foreign key set and the index set. One
    // extra or missing column, or a changed type, NOT NULL flag or key position, is enough to
    // throw.
    if (! _infoFlatCountryEntity.equals(_existingFlatCountryEntity)) {
      // The message names the table and its entity class and prints both descriptors, so the
      // differing column can be found by reading the Expected and Found parts side by side.
      throw new IllegalStateException("Migration didn't properly handle FlatCountryEntity(com.obdavex.storage.room.countries.FlatCountryEntity).\n"
              + " Expected:\n" + _infoFlatCountryEntity + "\n"
              + " Found:\n" + _existingFlatCountryEntity);
    }
    // StateEntity lists code before country_id, but key positions follow the PRIMARY KEY clause,
    // not the column order: country_id gets 1 and code gets 2. All four columns are true because
    // all four are NOT NULL.
    final HashMap<String, androidx.room.util.TableInfo.Column> _columnsStateEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
    _columnsStateEntity.put("code", new androidx.room.util.TableInfo.Column("code", "TEXT", true, 2));
    _columnsStateEntity.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0));
    _columnsStateEntity.put("supported", new androidx.room.util.TableInfo.Column("supported", "INTEGER", true, 0));
    _columnsStateEntity.put("country_id", new androidx.room.util.TableInfo.Column("country_id", "TEXT", true, 1));
    // Capacity 1 because this is the only table in the schema with a foreign key.
    final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysStateEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
    // ForeignKey takes the parent table, the ON DELETE action, the ON UPDATE action, then the
    // child and parent column lists. So CASCADE then NO ACTION matches ON DELETE CASCADE ON UPDATE
    // NO ACTION in createAllTables. Swapping the two strings would describe a different key and
    // fail the comparison.
    _foreignKeysStateEntity.add(new androidx.room.util.TableInfo.ForeignKey("FlatCountryEntity", "CASCADE", "NO ACTION", Arrays.asList("country_id"), Arrays.asList("id")));
    final HashSet<androidx.room.util.TableInfo.Index> _indicesStateEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
    final androidx.room.util.TableInfo _infoStateEntity = new androidx.room.util.TableInfo("StateEntity", _columnsStateEntity, _foreignKeysStateEntity, _indicesStateEntity);
    final androidx.room.util.TableInfo _existingStateEntity = androidx.room.util.TableInfo.read(_db, "StateEntity");
    if (! _infoStateEntity.equals(_existingStateEntity)) {
      throw new IllegalStateException("Migration didn't properly handle StateEntity(com.obdavex.storage.room.countries.StateEntity).\n"
              + " Expected:\n" + _infoStateEntity + "\n"
              + " Found:\n" + _existingStateEntity);
    }
    // Only id, paymentSystem and status are true. The four withdraw and confirm columns are false,
    // matching their lack of NOT NULL in the SQL.
    final HashMap<String, androidx.room.util.TableInfo.Column> _columnsExternalCardEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(9);
    _columnsExternalCardEntity.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1));
    _columnsExternalCardEntity.put("paymentSystem", new androidx.room.util.TableInfo.Column("paymentSystem", "INTEGER", true, 0));
    _columnsExternalCardEntity.put("pan", new androidx.room.util.TableInfo.Column("pan", "TEXT", false, 0));
    _columnsExternalCardEntity.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "INTEGER", false, 0));
    _columnsExternalCardEntity.put("status", new androidx.room.util.TableInfo.Column("status", "INTEGER", true, 0));
    _columnsExternalCardEntity.put("withdraw_isAllowed", new androidx.room.util.TableInfo.Column("withdraw_isAllowed", "INTEGER", false, 0));
    _columnsExternalCardEntity.put("withdraw_reason", new androidx.room.util.TableInfo.Column("withdraw_reason", "INTEGER", false, 0));
    _columnsExternalCardEntity.put("confirm_isAllowed", new androidx.room.util.TableInfo.Column("confirm_isAllowed", "INTEGER", false, 0));
    _columnsExternalCardEntity.put("confirm_reason", new androidx.room.util.TableInfo.Column("confirm_reason", "INTEGER", false, 0));
    final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysExternalCardEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
    final HashSet<androidx.room.util.TableInfo.Index> _indicesExternalCardEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
    final androidx.room.util.TableInfo _infoExternalCardEntity = new androidx.room.util.TableInfo("ExternalCardEntity", _columnsExternalCardEntity, _foreignKeysExternalCardEntity, _indicesExternalCardEntity);
    final androidx.room.util.TableInfo _existingExternalCardEntity = androidx.room.util.TableInfo.read(_db, "ExternalCardEntity");
    if (! _infoExternalCardEntity.equals(_existingExternalCardEntity)) {
      throw new IllegalStateException("Migration didn't properly handle ExternalCardEntity(com.obdavex.storage.room.externalCard.ExternalCardEntity).\n"
              + " Expected:\n" + _infoExternalCardEntity + "\n"
              + " Found:\n" + _existingExternalCardEntity);
    }
    // 32 entries, one per column of the FlatCardEntity statement. Every action column from
    // activateisAllowed onward is false, matching its nullable SQL column, and the keys keep the
    // no-separator spelling.
    final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFlatCardEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(32);
    _columnsFlatCardEntity.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1));
    _columnsFlatCardEntity.put("currency", new androidx.room.util.TableInfo.Column("currency", "TEXT", false, 0));
    _columnsFlatCardEntity.put("status", new androidx.room.util.TableInfo.Column("status", "INTEGER", true, 0));
    _columnsFlatCardEntity.put("previousStatus", new androidx.room.util.TableInfo.Column("previousStatus", "INTEGER", true, 0));
    _columnsFlatCardEntity.put("statusReason", new androidx.room.util.TableInfo.Column("statusReason", "INTEGER", true, 0));
    _columnsFlatCardEntity.put("warning", new androidx.room.util.TableInfo.Column("warning", "INTEGER", true, 0));
    _columnsFlatCardEntity.put("isStatusPending", new androidx.room.util.TableInfo.Column("isStatusPending", "INTEGER", true, 0));
    _columnsFlatCardEntity.put("cardHolderName", new androidx.room.util.TableInfo.Column("cardHolderName", "TEXT", false, 0));
    _columnsFlatCardEntity.put("expMonth", new androidx.room.util.TableInfo.Column("expMonth", "INTEGER", false, 0));
    _columnsFlatCardEntity.put("expYear", new androidx.room.util.TableInfo.Column("expYear", "INTEGER", false, 0));
    _columnsFlatCardEntity.put("type", new androidx.room.util.TableInfo.Column("type", "INTEGER", true, 0));
    _columnsFlatCardEntity.put("format", new androidx.room.util.TableInfo.Column("format", "INTEGER", true, 0));
    _columnsFlatCardEntity.put("paymentSystem", new androidx.room.util.TableInfo.Column("paymentSystem", "INTEGER", true, 0));
    _columnsFlatCardEntity.put("maskedPan", new androidx.room.util.TableInfo.Column("maskedPan", "TEXT", false, 0));
    _columnsFlatCardEntity.put("bin", new androidx.room.util.TableInfo.Column("bin", "TEXT", false, 0));
    _columnsFlatCardEntity.put("created", new androidx.room.util.TableInfo.Column("created", "INTEGER", false, 0));
    _columnsFlatCardEntity.put("activateisAllowed", new androidx.room.util.TableInfo.Column("activateisAllowed", "INTEGER", false, 0));
    _columnsFlatCardEntity.put("activatereason", new androidx.room.util.TableInfo.Column("activatereason", "INTEGER", false, 0));
    _columnsFlatCardEntity.put("blockisAllowed", new androidx.room.util.TableInfo.Column("blockisAllowed", "INTEGER", false, 0));
    _columnsFlatCardEntity.put("blockreason", new androidx.room.util.TableInfo.Column("blockreason", "INTEGER", false, 0));
    _columnsFlatCardEntity.put("unblockisAllowed", new androidx.room.util.TableInfo.Column("unblockisAllowed", "INTEGER", false, 0));
    _columnsFlatCardEntity.put("unblockreason", new androidx.room.util.TableInfo.Column("unblockreason", "INTEGER", false, 0));
    _columnsFlatCardEntity.put("reissueisAllowed", new androidx.room.util.TableInfo.Column("reissueisAllowed", "INTEGER", false, 0));
    _columnsFlatCardEntity.put("reissuereason", new androidx.room.util.TableInfo.Column("reissuereason", "INTEGER", false, 0));
    _columnsFlatCardEntity.put("closeisAllowed", new androidx.room.util.TableInfo.Column("closeisAllowed", "INTEGER", false, 0));
    _columnsFlatCardEntity.put("closereason", new androidx.room.util.TableInfo.Column("closereason", "INTEGER", false, 0));
    _columnsFlatCardEntity.put("getDetailsisAllowed", new androidx.room.util.TableInfo.Column("getDetailsisAllowed", "INTEGER", false, 0));
    _columnsFlatCardEntity.put("getDetailsreason", new androidx.room.util.TableInfo.Column("getDetailsreason", "INTEGER", false, 0));
    _columnsFlatCardEntity.put("getPinisAllowed", new androidx.room.util.TableInfo.Column("getPinisAllowed", "INTEGER", false, 0));
    _columnsFlatCardEntity.put("getPinreason", new androidx.room.util.TableInfo.Column("getPinreason", "INTEGER", false, 0));
    _columnsFlatCardEntity.put("withdrawFundsToAccountisAllowed", new androidx.room.util.TableInfo.Column("withdrawFundsToAccountisAllowed", "INTEGER", false, 0));
    _columnsFlatCardEntity.put("withdrawFundsToAccountreason", new androidx.room.util.TableInfo.Column("withdrawFundsToAccountreason", "INTEGER", false, 0));
    final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFlatCardEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
    final HashSet<androidx.room.util.TableInfo.Index> _indicesFlatCardEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
    final androidx.room.util.TableInfo _infoFlatCardEntity = new androidx.room.util.TableInfo("FlatCardEntity", _columnsFlatCardEntity, _foreignKeysFlatCardEntity, _indicesFlatCardEntity);
    final androidx.room.util.TableInfo _existingFlatCardEntity = androidx.room.util.TableInfo.read(_db, "FlatCardEntity");
    if (! _infoFlatCardEntity.equals(_existingFlatCardEntity)) {
      throw new IllegalStateException("Migration didn't properly handle FlatCardEntity(com.obdavex.storage.room.card.FlatCardEntity).\n"
              + " Expected:\n" + _infoFlatCardEntity + "\n"
              + " Found:\n" + _existingFlatCardEntity);
    }
    // 52 entries. currency is true here but false in FlatCardEntity and FlatCryptoAccountEntity;
    // each table is compared on its own, so a shared name does not share its flags.
    final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFlatFiatAccountEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(52);
    _columnsFlatFiatAccountEntity.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1));
    _columnsFlatFiatAccountEntity.put("currency", new androidx.room.util.TableInfo.Column("currency", "TEXT", true, 0));
    _columnsFlatFiatAccountEntity.put("created", new androidx.room.util.TableInfo.Column("created", "INTEGER", false, 0));
    _columnsFlatFiatAccountEntity.put("fiatAccountType", new androidx.room.util.TableInfo.Column("fiatAccountType", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("status", new androidx.room.util.TableInfo.Column("status", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("statusReason", new androidx.room.util.TableInfo.Column("statusReason", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("warning", new androidx.room.util.TableInfo.Column("warning", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("sortCode", new androidx.room.util.TableInfo.Column("sortCode", "TEXT", false, 0));
    _columnsFlatFiatAccountEntity.put("accountNumber", new androidx.room.util.TableInfo.Column("accountNumber", "TEXT", false, 0));
    _columnsFlatFiatAccountEntity.put("expiryDate", new androidx.room.util.TableInfo.Column("expiryDate", "INTEGER", false, 0));
    _columnsFlatFiatAccountEntity.put("beneficiary", new androidx.room.util.TableInfo.Column("beneficiary", "TEXT", false, 0));
    _columnsFlatFiatAccountEntity.put("exchangePrecision", new androidx.room.util.TableInfo.Column("exchangePrecision", "INTEGER", true, 0));
    // The swift, sepa and stableCoin groups, twelve columns in all, are false, because none of
    // them is NOT NULL in the SQL.
    _columnsFlatFiatAccountEntity.put("swiftiban", new androidx.room.util.TableInfo.Column("swiftiban", "TEXT", false, 0));
    _columnsFlatFiatAccountEntity.put("swiftbic", new androidx.room.util.TableInfo.Column("swiftbic", "TEXT", false, 0));
    _columnsFlatFiatAccountEntity.put("swiftbankAddress", new androidx.room.util.TableInfo.Column("swiftbankAddress", "TEXT", false, 0));
    _columnsFlatFiatAccountEntity.put("swiftbankName", new androidx.room.util.TableInfo.Column("swiftbankName", "TEXT", false, 0));
    _columnsFlatFiatAccountEntity.put("sepaiban", new androidx.room.util.TableInfo.Column("sepaiban", "TEXT", false, 0));
    _columnsFlatFiatAccountEntity.put("sepabic", new androidx.room.util.TableInfo.Column("sepabic", "TEXT", false, 0));
    _columnsFlatFiatAccountEntity.put("sepabankAddress", new androidx.room.util.TableInfo.Column("sepabankAddress", "TEXT", false, 0));
    _columnsFlatFiatAccountEntity.put("sepadestinationCountry", new androidx.room.util.TableInfo.Column("sepadestinationCountry", "TEXT", false, 0));
    _columnsFlatFiatAccountEntity.put("stableCoinfederationAddress", new androidx.room.util.TableInfo.Column("stableCoinfederationAddress", "TEXT", false, 0));
    _columnsFlatFiatAccountEntity.put("stableCoinaddress", new androidx.room.util.TableInfo.Column("stableCoinaddress", "TEXT", false, 0));
    _columnsFlatFiatAccountEntity.put("stableCoinmemo", new androidx.room.util.TableInfo.Column("stableCoinmemo", "TEXT", false, 0));
    _columnsFlatFiatAccountEntity.put("stableCoincurrency", new androidx.room.util.TableInfo.Column("stableCoincurrency", "TEXT", false, 0));
    // From here to close_reason every column is true, covering all 28 NOT NULL action columns.
    // Dropping NOT NULL from any one of them in the SQL would need a false here too.
    _columnsFlatFiatAccountEntity.put("exchangeTo_isAllowed", new androidx.room.util.TableInfo.Column("exchangeTo_isAllowed", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("exchangeTo_reason", new androidx.room.util.TableInfo.Column("exchangeTo_reason", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("exchangeFrom_isAllowed", new androidx.room.util.TableInfo.Column("exchangeFrom_isAllowed", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("exchangeFrom_reason", new androidx.room.util.TableInfo.Column("exchangeFrom_reason", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("topUpWithExternalCard_isAllowed", new androidx.room.util.TableInfo.Column("topUpWithExternalCard_isAllowed", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("topUpWithExternalCard_reason", new androidx.room.util.TableInfo.Column("topUpWithExternalCard_reason", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("topUpWithSwift_isAllowed", new androidx.room.util.TableInfo.Column("topUpWithSwift_isAllowed", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("topUpWithSwift_reason", new androidx.room.util.TableInfo.Column("topUpWithSwift_reason", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("topUpWithSepa_isAllowed", new androidx.room.util.TableInfo.Column("topUpWithSepa_isAllowed", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("topUpWithSepa_reason", new androidx.room.util.TableInfo.Column("topUpWithSepa_reason", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("topUpWithFPayments_isAllowed", new androidx.room.util.TableInfo.Column("topUpWithFPayments_isAllowed", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("topUpWithFPayments_reason", new androidx.room.util.TableInfo.Column("topUpWithFPayments_reason", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("topUpWithStableCoin_isAllowed", new androidx.room.util.TableInfo.Column("topUpWithStableCoin_isAllowed", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("topUpWithStableCoin_reason", new androidx.room.util.TableInfo.Column("topUpWithStableCoin_reason", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("bankTransferOutSwift_isAllowed", new androidx.room.util.TableInfo.Column("bankTransferOutSwift_isAllowed", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("bankTransferOutSwift_reason", new androidx.room.util.TableInfo.Column("bankTransferOutSwift_reason", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("bankTransferOutSepa_isAllowed", new androidx.room.util.TableInfo.Column("bankTransferOutSepa_isAllowed", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("bankTransferOutSepa_reason", new androidx.room.util.TableInfo.Column("bankTransferOutSepa_reason", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("bankTransferOutFPayments_isAllowed", new androidx.room.util.TableInfo.Column("bankTransferOutFPayments_isAllowed", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("bankTransferOutFPayments_reason", new androidx.room.util.TableInfo.Column("bankTransferOutFPayments_reason", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("bankTransferOutRequestRequisites_isAllowed", new androidx.room.util.TableInfo.Column("bankTransferOutRequestRequisites_isAllowed", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("bankTransferOutRequestRequisites_reason", new androidx.room.util.TableInfo.Column("bankTransferOutRequestRequisites_reason", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("transferOutStableCoin_isAllowed", new androidx.room.util.TableInfo.Column("transferOutStableCoin_isAllowed", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("transferOutStableCoin_reason", new androidx.room.util.TableInfo.Column("transferOutStableCoin_reason", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("withdrawFundsToCard_isAllowed", new androidx.room.util.TableInfo.Column("withdrawFundsToCard_isAllowed", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("withdrawFundsToCard_reason", new androidx.room.util.TableInfo.Column("withdrawFundsToCard_reason", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("close_isAllowed", new androidx.room.util.TableInfo.Column("close_isAllowed", "INTEGER", true, 0));
    _columnsFlatFiatAccountEntity.put("close_reason", new androidx.room.util.TableInfo.Column("close_reason", "INTEGER", true, 0));
    final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFlatFiatAccountEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
    final HashSet<androidx.room.util.TableInfo.Index> _indicesFlatFiatAccountEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
    final androidx.room.util.TableInfo _infoFlatFiatAccountEntity = new androidx.room.util.TableInfo("FlatFiatAccountEntity", _columnsFlatFiatAccountEntity, _foreignKeysFlatFiatAccountEntity, _indicesFlatFiatAccountEntity);
    final androidx.room.util.TableInfo _existingFlatFiatAccountEntity = androidx.room.util.TableInfo.read(_db, "FlatFiatAccountEntity");
    if (! _infoFlatFiatAccountEntity.equals(_existingFlatFiatAccountEntity)) {
      throw new IllegalStateException("Migration didn't properly handle FlatFiatAccountEntity(com.obdavex.storage.room.accounts.fiat.FlatFiatAccountEntity).\n"
              + " Expected:\n" + _infoFlatFiatAccountEntity + "\n"
              + " Found:\n" + _existingFlatFiatAccountEntity);
    }
    // Both columns are key columns and NOT NULL. PRIMARY KEY(accountId, cardId) gives accountId
    // position 1 and cardId position 2.
    final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFiatAccountAndCardsJoinEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
    _columnsFiatAccountAndCardsJoinEntity.put("accountId", new androidx.room.util.TableInfo.Column("accountId", "TEXT", true, 1));
    _columnsFiatAccountAndCardsJoinEntity.put("cardId", new androidx.room.util.TableInfo.Column("cardId", "TEXT", true, 2));
    final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFiatAccountAndCardsJoinEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
    // Capacity 1 for the single index declared on this table.
    final HashSet<androidx.room.util.TableInfo.Index> _indicesFiatAccountAndCardsJoinEntity = new HashSet<androidx.room.util.TableInfo.Index>(1);
    // Index takes the name, the unique flag and the ordered column list. false matches a plain
    // CREATE INDEX rather than CREATE UNIQUE INDEX. The list runs cardId then accountId, the
    // reverse of this table's key order, exactly as in the SQL.
    _indicesFiatAccountAndCardsJoinEntity.add(new androidx.room.util.TableInfo.Index("index_FiatAccountAndCardsJoinEntity_cardId_accountId", false, Arrays.asList("cardId", "accountId")));
    final androidx.room.util.TableInfo _infoFiatAccountAndCardsJoinEntity = new androidx.room.util.TableInfo("FiatAccountAndCardsJoinEntity", _columnsFiatAccountAndCardsJoinEntity, _foreignKeysFiatAccountAndCardsJoinEntity, _indicesFiatAccountAndCardsJoinEntity);
    final androidx.room.util.TableInfo _existingFiatAccountAndCardsJoinEntity = androidx.room.util.TableInfo.read(_db, "FiatAccountAndCardsJoinEntity");
    if (! _infoFiatAccountAndCardsJoinEntity.equals(_existingFiatAccountAndCardsJoinEntity)) {
      throw new IllegalStateException("Migration didn't properly handle FiatAccountAndCardsJoinEntity(com.obdavex.storage.room.accounts.fiat.FiatAccountAndCardsJoinEntity).\n"
              + " Expected:\n" + _infoFiatAccountAndCardsJoinEntity + "\n"
              + " Found:\n" + _existingFiatAccountAndCardsJoinEntity);
    }
    final HashMap<String, androidx.room.util.TableInfo.Column> _columnsBalanceEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
    // The positions are swapped relative to the join table: PRIMARY KEY(cardId, accountId) makes
    // cardId 1 and accountId 2, even though accountId is put into the map first.
    _columnsBalanceEntity.put("accountId", new androidx.room.util.TableInfo.Column("accountId", "TEXT", true, 2));
    _columnsBalanceEntity.put("cardId", new androidx.room.util.TableInfo.Column("cardId", "TEXT", true, 1));
    _columnsBalanceEntity.put("amount", new androidx.room.util.TableInfo.Column("amount", "TEXT", false, 0));
    _columnsBalanceEntity.put("totalAmount", new androidx.room.util.TableInfo.Column("totalAmount", "TEXT", false, 0));
    _columnsBalanceEntity.put("currency", new androidx.room.util.TableInfo.Column("currency", "TEXT", true, 0));
    _columnsBalanceEntity.put("precision", new androidx.room.util.TableInfo.Column("precision", "INTEGER", true, 0));
    final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysBalanceEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
    final HashSet<androidx.room.util.TableInfo.Index> _indicesBalanceEntity = new HashSet<androidx.room.util.TableInfo.Index>(1);
    // Same order as this table's key, cardId then accountId. The name must match the CREATE INDEX
    // statement character for character.
    _indicesBalanceEntity.add(new androidx.room.util.TableInfo.Index("index_BalanceEntity_cardId_accountId", false, Arrays.asList("cardId", "accountId")));
    final androidx.room.util.TableInfo _infoBalanceEntity = new androidx.room.util.TableInfo("BalanceEntity", _columnsBalanceEntity, _foreignKeysBalanceEntity, _indicesBalanceEntity);
    final androidx.room.util.TableInfo _existingBalanceEntity = androidx.room.util.TableInfo.read(_db, "BalanceEntity");
    if (! _infoBalanceEntity.equals(_existingBalanceEntity)) {
      throw new IllegalStateException("Migration didn't properly handle BalanceEntity(com.obdavex.storage.room.balance.BalanceEntity).\n"
              + " Expected:\n" + _infoBalanceEntity + "\n"
              + " Found:\n" + _existingBalanceEntity);
    }
    // 26 entries. The four plain columns have id as key, currency false and exchangePrecision
    // true.
    final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFlatCryptoAccountEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(26);
    _columnsFlatCryptoAccountEntity.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1));
    _columnsFlatCryptoAccountEntity.put("currency", new androidx.room.util.TableInfo.Column("currency", "TEXT", false, 0));
    _columnsFlatCryptoAccountEntity.put("created", new androidx.room.util.TableInfo.Column("created", "INTEGER", false, 0));
    _columnsFlatCryptoAccountEntity.put("exchangePrecision", new androidx.room.util.TableInfo.Column("exchangePrecision", "INTEGER", true, 0));
    // All eight address and altAddress columns are false, matching their nullable TEXT
    // declarations.
    _columnsFlatCryptoAccountEntity.put("addressaddress", new androidx.room.util.TableInfo.Column("addressaddress", "TEXT", false, 0));
    _columnsFlatCryptoAccountEntity.put("addressdestinationTag", new androidx.room.util.TableInfo.Column("addressdestinationTag", "TEXT", false, 0));
    _columnsFlatCryptoAccountEntity.put("addresslabel", new androidx.room.util.TableInfo.Column("addresslabel", "TEXT", false, 0));
    _columnsFlatCryptoAccountEntity.put("addressfederationAddress", new androidx.room.util.TableInfo.Column("addressfederationAddress", "TEXT", false, 0));
    _columnsFlatCryptoAccountEntity.put("altAddressaddress", new androidx.room.util.TableInfo.Column("altAddressaddress", "TEXT", false, 0));
    _columnsFlatCryptoAccountEntity.put("altAddressdestinationTag", new androidx.room.util.TableInfo.Column("altAddressdestinationTag", "TEXT", false, 0));
    _columnsFlatCryptoAccountEntity.put("altAddresslabel", new androidx.room.util.TableInfo.Column("altAddresslabel", "TEXT", false, 0));
    _columnsFlatCryptoAccountEntity.put("altAddressfederationAddress", new androidx.room.util.TableInfo.Column("altAddressfederationAddress", "TEXT", false, 0));
    // The seven actions pairs, fourteen entries ending at actionswithdrawFundsToCard_reason, are
    // all true, matching their NOT NULL declarations.
    _columnsFlatCryptoAccountEntity.put("actionsexchangeTo_isAllowed", new androidx.room.util.TableInfo.Column("actionsexchangeTo_isAllowed", "INTEGER", true, 0));
    _columnsFlatCryptoAccountEntity.put("actionsexchangeTo_reason", new androidx.room.util.TableInfo.Column("actionsexchangeTo_reason", "INTEGER", true, 0));
    _columnsFlatCryptoAccountEntity.put("actionsexchangeFrom_isAllowed", new androidx.room.util.TableInfo.Column("actionsexchangeFrom_isAllowed", "INTEGER", true, 0));
    _columnsFlatCryptoAccountEntity.put("actionsexchangeFrom_reason", new androidx.room.util.TableInfo.Column("actionsexchangeFrom_reason", "INTEGER", true, 0));
    _columnsFlatCryptoAccountEntity.put("actionstopUpWithExternalCard_isAllowed", new androidx.room.util.TableInfo.Column("actionstopUpWithExternalCard_isAllowed", "INTEGER", true, 0));
    _columnsFlatCryptoAccountEntity.put("actionstopUpWithExternalCard_reason", new androidx.room.util.TableInfo.Column("actionstopUpWithExternalCard_reason", "INTEGER", true, 0));
    _columnsFlatCryptoAccountEntity.put("actionssend_isAllowed", new androidx.room.util.TableInfo.Column("actionssend_isAllowed", "INTEGER", true, 0));
    _columnsFlatCryptoAccountEntity.put("actionssend_reason", new androidx.room.util.TableInfo.Column("actionssend_reason", "INTEGER", true, 0));
    _columnsFlatCryptoAccountEntity.put("actionsexternalAltcoins_isAllowed", new androidx.room.util.TableInfo.Column("actionsexternalAltcoins_isAllowed", "INTEGER", true, 0));
    _columnsFlatCryptoAccountEntity.put("actionsexternalAltcoins_reason", new androidx.room.util.TableInfo.Column("actionsexternalAltcoins_reason", "INTEGER", true, 0));
    _columnsFlatCryptoAccountEntity.put("actionsactivateAddress_isAllowed", new androidx.room.util.TableInfo.Column("actionsactivateAddress_isAllowed", "INTEGER", true, 0));
    _columnsFlatCryptoAccountEntity.put("actionsactivateAddress_reason", new androidx.room.util.TableInfo.Column("actionsactivateAddress_reason", "INTEGER", true, 0));
    _columnsFlatCryptoAccountEntity.put("actionswithdrawFundsToCard_isAllowed", new androidx.room.util.TableInfo.Column("actionswithdrawFundsToCard_isAllowed", "INTEGER", true, 0));
    _columnsFlatCryptoAccountEntity.put("actionswithdrawFundsToCard_reason", new androidx.room.util.TableInfo.Column("actionswithdrawFundsToCard_reason", "INTEGER", true, 0));
    final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFlatCryptoAccountEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
    final HashSet<androidx.room.util.TableInfo.Index> _indicesFlatCryptoAccountEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
    final androidx.room.util.TableInfo _infoFlatCryptoAccountEntity = new androidx.room.util.TableInfo("FlatCryptoAccountEntity", _columnsFlatCryptoAccountEntity, _foreignKeysFlatCryptoAccountEntity, _indicesFlatCryptoAccountEntity);
    final androidx.room.util.TableInfo _existingFlatCryptoAccountEntity = androidx.room.util.TableInfo.read(_db, "FlatCryptoAccountEntity");
    if (! _infoFlatCryptoAccountEntity.equals(_existingFlatCryptoAccountEntity)) {
      throw new IllegalStateException("Migration didn't properly handle FlatCryptoAccountEntity(com.obdavex.storage.room.accounts.crypto.FlatCryptoAccountEntity).\n"
              + " Expected:\n" + _infoFlatCryptoAccountEntity + "\n"
              + " Found:\n" + _existingFlatCryptoAccountEntity);
    }
    // 14 entries. Everything except created is true, including currency and all five action pairs,
    // withdrawal among them.
    final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFlatBonusAccountEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(14);
    _columnsFlatBonusAccountEntity.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1));
    _columnsFlatBonusAccountEntity.put("currency", new androidx.room.util.TableInfo.Column("currency", "TEXT", true, 0));
    _columnsFlatBonusAccountEntity.put("created", new androidx.room.util.TableInfo.Column("created", "INTEGER", false, 0));
    _columnsFlatBonusAccountEntity.put("exchangePrecision", new androidx.room.util.TableInfo.Column("exchangePrecision", "INTEGER", true, 0));
    _columnsFlatBonusAccountEntity.put("exchangeTo_isAllowed", new androidx.room.util.TableInfo.Column("exchangeTo_isAllowed", "INTEGER", true, 0));
    _columnsFlatBonusAccountEntity.put("exchangeTo_reason", new androidx.room.util.TableInfo.Column("exchangeTo_reason", "INTEGER", true, 0));
    _columnsFlatBonusAccountEntity.put("exchangeFrom_isAllowed", new androidx.room.util.TableInfo.Column("exchangeFrom_isAllowed", "INTEGER", true, 0));
    _columnsFlatBonusAccountEntity.put("exchangeFrom_reason", new androidx.room.util.TableInfo.Column("exchangeFrom_reason", "INTEGER", true, 0));
    _columnsFlatBonusAccountEntity.put("topUpWithExternalCard_isAllowed", new androidx.room.util.TableInfo.Column("topUpWithExternalCard_isAllowed", "INTEGER", true, 0));
    _columnsFlatBonusAccountEntity.put("topUpWithExternalCard_reason", new androidx.room.util.TableInfo.Column("topUpWithExternalCard_reason", "INTEGER", true, 0));
    _columnsFlatBonusAccountEntity.put("withdrawal_isAllowed", new androidx.room.util.TableInfo.Column("withdrawal_isAllowed", "INTEGER", true, 0));
    _columnsFlatBonusAccountEntity.put("withdrawal_reason", new androidx.room.util.TableInfo.Column("withdrawal_reason", "INTEGER", true, 0));
    _columnsFlatBonusAccountEntity.put("withdrawFundsToCard_isAllowed", new androidx.room.util.TableInfo.Column("withdrawFundsToCard_isAllowed", "INTEGER", true, 0));
    _columnsFlatBonusAccountEntity.put("withdrawFundsToCard_reason", new androidx.room.util.TableInfo.Column("withdrawFundsToCard_reason", "INTEGER", true, 0));
    final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFlatBonusAccountEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
    final HashSet<androidx.room.util.TableInfo.Index> _indicesFlatBonusAccountEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
    final androidx.room.util.TableInfo _infoFlatBonusAccountEntity = new androidx.room.util.TableInfo("FlatBonusAccountEntity", _columnsFlatBonusAccountEntity, _foreignKeysFlatBonusAccountEntity, _indicesFlatBonusAccountEntity);
    final androidx.room.util.TableInfo _existingFlatBonusAccountEntity = androidx.room.util.TableInfo.read(_db, "FlatBonusAccountEntity");
    if (! _infoFlatBonusAccountEntity.equals(_existingFlatBonusAccountEntity)) {
      throw new IllegalStateException("Migration didn't properly handle FlatBonusAccountEntity(com.obdavex.storage.room.accounts.bonus.FlatBonusAccountEntity).\n"
              + " Expected:\n" + _infoFlatBonusAccountEntity + "\n"
              + " Found:\n" + _existingFlatBonusAccountEntity);
    }
    final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAccountUiEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
    _columnsAccountUiEntity.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1));
    _columnsAccountUiEntity.put("isHidden", new androidx.room.util.TableInfo.Column("isHidden", "INTEGER", true, 0));
    // The key and column name are the bare word order; the backticks belong only to the SQL text.
    _columnsAccountUiEntity.put("order", new androidx.room.util.TableInfo.Column("order", "INTEGER", true, 0));
    _columnsAccountUiEntity.put("frozenAmount", new androidx.room.util.TableInfo.Column("frozenAmount", "TEXT", false, 0));
    final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysAccountUiEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
    final HashSet<androidx.room.util.TableInfo.Index> _indicesAccountUiEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
    final androidx.room.util.TableInfo _infoAccountUiEntity = new androidx.room.util.TableInfo("AccountUiEntity", _columnsAccountUiEntity, _foreignKeysAccountUiEntity, _indicesAccountUiEntity);
    final androidx.room.util.TableInfo _existingAccountUiEntity = androidx.room.util.TableInfo.read(_db, "AccountUiEntity");
    if (! _infoAccountUiEntity.equals(_existingAccountUiEntity)) {
      throw new IllegalStateException("Migration didn't properly handle AccountUiEntity(com.obdavex.storage.room.accounts.ui.AccountUiEntity).\n"
              + " Expected:\n" + _infoAccountUiEntity + "\n"
              + " Found:\n" + _existingAccountUiEntity);
    }
    // Five entries with version the only true column besides id.
    final HashMap<String, androidx.room.util.TableInfo.Column> _columnsNotificationEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
    _columnsNotificationEntity.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1));
    _columnsNotificationEntity.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "INTEGER", false, 0));
    _columnsNotificationEntity.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "INTEGER", false, 0));
    _columnsNotificationEntity.put("version", new androidx.room.util.TableInfo.Column("version", "INTEGER", true, 0));
    // The type string is BLOB, matching the SQL; declaring it TEXT here would fail the comparison
    // even though the name matches.
    _columnsNotificationEntity.put("parcelData", new androidx.room.util.TableInfo.Column("parcelData", "BLOB", false, 0));
    final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysNotificationEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
    final HashSet<androidx.room.util.TableInfo.Index> _indicesNotificationEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
    final androidx.room.util.TableInfo _infoNotificationEntity = new androidx.room.util.TableInfo("NotificationEntity", _columnsNotificationEntity, _foreignKeysNotificationEntity, _indicesNotificationEntity);
    final androidx.room.util.TableInfo _existingNotificationEntity = androidx.room.util.TableInfo.read(_db, "NotificationEntity");
    if (! _infoNotificationEntity.equals(_existingNotificationEntity)) {
      throw new IllegalStateException("Migration didn't properly handle NotificationEntity(com.obdavex.storage.room.notifications.NotificationEntity).\n"
              + " Expected:\n" + _infoNotificationEntity + "\n"
              + " Found:\n" + _existingNotificationEntity);
    }
    // Two entries: id as key, and parcelData as a nullable BLOB like its twin in
    // NotificationEntity.
    final HashMap<String, androidx.room.util.TableInfo.Column> _columnsParcelEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
    _columnsParcelEntity.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1));
    _columnsParcelEntity.put("parcelData", new androidx.room.util.TableInfo.Column("parcelData", "BLOB", false, 0));
    final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysParcelEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
    final HashSet<androidx.room.util.TableInfo.Index> _indicesParcelEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
    final androidx.room.util.TableInfo _infoParcelEntity = new androidx.room.util.TableInfo("ParcelEntity", _columnsParcelEntity, _foreignKeysParcelEntity, _indicesParcelEntity);
    final androidx.room.util.TableInfo _existingParcelEntity = androidx.room.util.TableInfo.read(_db, "ParcelEntity");
    if (! _infoParcelEntity.equals(_existingParcelEntity)) {
      throw new IllegalStateException("Migration didn't properly handle ParcelEntity(com.obdavex.storage.room.parcelContainer.ParcelEntity).\n"
              + " Expected:\n" + _infoParcelEntity + "\n"
              + " Found:\n" + _existingParcelEntity);
    }
    // Only id and serviceType are true; the six TEXT columns from pair to right are false.
    final HashMap<String, androidx.room.util.TableInfo.Column> _columnsRateEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(8);
    _columnsRateEntity.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1));
    _columnsRateEntity.put("pair", new androidx.room.util.TableInfo.Column("pair", "TEXT", false, 0));
    _columnsRateEntity.put("tempId", new androidx.room.util.TableInfo.Column("tempId", "TEXT", false, 0));
    _columnsRateEntity.put("ask", new androidx.room.util.TableInfo.Column("ask", "TEXT", false, 0));
    _columnsRateEntity.put("bid", new androidx.room.util.TableInfo.Column("bid", "TEXT", false, 0));
    _columnsRateEntity.put("left", new androidx.room.util.TableInfo.Column("left", "TEXT", false, 0));
    _columnsRateEntity.put("right", new androidx.room.util.TableInfo.Column("right", "TEXT", false, 0));
    _columnsRateEntity.put("serviceType", new androidx.room.util.TableInfo.Column("serviceType", "INTEGER", true, 0));
    final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysRateEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
    final HashSet<androidx.room.util.TableInfo.Index> _indicesRateEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
    final androidx.room.util.TableInfo _infoRateEntity = new androidx.room.util.TableInfo("RateEntity", _columnsRateEntity, _foreignKeysRateEntity, _indicesRateEntity);
    final androidx.room.util.TableInfo _existingRateEntity = androidx.room.util.TableInfo.read(_db, "RateEntity");
    if (! _infoRateEntity.equals(_existingRateEntity)) {
      throw new IllegalStateException("Migration didn't properly handle RateEntity(com.obdavex.storage.room.rate.RateEntity).\n"
              + " Expected:\n" + _infoRateEntity + "\n"
              + " Found:\n" + _existingRateEntity);
    }
    // deviceId is the key column, so it alone has position 1. deviceName and isCurrent are true
    // and dateAdded is false.
    final HashMap<String, androidx.room.util.TableInfo.Column> _columnsVerifiedDeviceEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
    _columnsVerifiedDeviceEntity.put("deviceId", new androidx.room.util.TableInfo.Column("deviceId", "TEXT", true, 1));
    _columnsVerifiedDeviceEntity.put("deviceName", new androidx.room.util.TableInfo.Column("deviceName", "TEXT", true, 0));
    _columnsVerifiedDeviceEntity.put("isCurrent", new androidx.room.util.TableInfo.Column("isCurrent", "INTEGER", true, 0));
    _columnsVerifiedDeviceEntity.put("dateAdded", new androidx.room.util.TableInfo.Column("dateAdded", "INTEGER", false, 0));
    final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysVerifiedDeviceEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
    final HashSet<androidx.room.util.TableInfo.Index> _indicesVerifiedDeviceEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
    final androidx.room.util.TableInfo _infoVerifiedDeviceEntity = new androidx.room.util.TableInfo("VerifiedDeviceEntity", _columnsVerifiedDeviceEntity, _foreignKeysVerifiedDeviceEntity, _indicesVerifiedDeviceEntity);
    final androidx.room.util.TableInfo _existingVerifiedDeviceEntity = androidx.room.util.TableInfo.read(_db, "VerifiedDeviceEntity");
    if (! _infoVerifiedDeviceEntity.equals(_existingVerifiedDeviceEntity)) {
      throw new IllegalStateException("Migration didn't properly handle VerifiedDeviceEntity(com.obdavex.storage.room.device.VerifiedDeviceEntity).\n"
              + " Expected:\n" + _infoVerifiedDeviceEntity + "\n"
              + " Found:\n" + _existingVerifiedDeviceEntity);
    }
    // code is the key. name is true and symbol false, so these two TEXT columns differ only in
    // their NOT NULL flag.
    final HashMap<String, androidx.room.util.TableInfo.Column> _columnsReferenceCurrencyEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
    _columnsReferenceCurrencyEntity.put("code", new androidx.room.util.TableInfo.Column("code", "TEXT", true, 1));
    _columnsReferenceCurrencyEntity.put("symbol", new androidx.room.util.TableInfo.Column("symbol", "TEXT", false, 0));
    _columnsReferenceCurrencyEntity.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0));
    final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysReferenceCurrencyEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
    final HashSet<androidx.room.util.TableInfo.Index> _indicesReferenceCurrencyEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
    final androidx.room.util.TableInfo _infoReferenceCurrencyEntity = new androidx.room.util.TableInfo("ReferenceCurrencyEntity", _columnsReferenceCurrencyEntity, _foreignKeysReferenceCurrencyEntity, _indicesReferenceCurrencyEntity);
    final androidx.room.util.TableInfo _existingReferenceCurrencyEntity = androidx.room.util.TableInfo.read(_db, "ReferenceCurrencyEntity");
    if (! _infoReferenceCurrencyEntity.equals(_existingReferenceCurrencyEntity)) {
      throw new IllegalStateException("Migration didn't properly handle ReferenceCurrencyEntity(com.obdavex.storage.room.referenceCurrencies.ReferenceCurrencyEntity).\n"
              + " Expected:\n" + _infoReferenceCurrencyEntity + "\n"
              + " Found:\n" + _existingReferenceCurrencyEntity);
    }
    // 62 entries, the largest descriptor. Its capacity and its number of put calls both equal the
    // column count of the ProfileEntity statement.
    final HashMap<String, androidx.room.util.TableInfo.Column> _columnsProfileEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(62);
    _columnsProfileEntity.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1));
    _columnsProfileEntity.put("username", new androidx.room.util.TableInfo.Column("username", "TEXT", false, 0));
    _columnsProfileEntity.put("affiliateUrl", new androidx.room.util.TableInfo.Column("affiliateUrl", "TEXT", false, 0));
    _columnsProfileEntity.put("nickname", new androidx.room.util.TableInfo.Column("nickname", "TEXT", false, 0));
    // promos and wxtTermsAccepted are the only true columns before the personalInfo group;
    // username, affiliateUrl, nickname, publicId and url are false.
    _columnsProfileEntity.put("promos", new androidx.room.util.TableInfo.Column("promos", "TEXT", true, 0));
    _columnsProfileEntity.put("wxtTermsAccepted", new androidx.room.util.TableInfo.Column("wxtTermsAccepted", "INTEGER", true, 0));
    _columnsProfileEntity.put("publicId", new androidx.room.util.TableInfo.Column("publicId", "TEXT", false, 0));
    _columnsProfileEntity.put("url", new androidx.room.util.TableInfo.Column("url", "TEXT", false, 0));
    // Every personalInfo column, from personalInfodateOfBirth through
    // personalInfoeditCountryreason, is false, matching the nullable group in the SQL.
    _columnsProfileEntity.put("personalInfodateOfBirth", new androidx.room.util.TableInfo.Column("personalInfodateOfBirth", "INTEGER", false, 0));
    _columnsProfileEntity.put("personalInfofirstName", new androidx.room.util.TableInfo.Column("personalInfofirstName", "TEXT", false, 0));
    _columnsProfileEntity.put("personalInfolastName", new androidx.room.util.TableInfo.Column("personalInfolastName", "TEXT", false, 0));
    _columnsProfileEntity.put("personalInfofullName", new androidx.room.util.TableInfo.Column("personalInfofullName", "TEXT", false, 0));
    _columnsProfileEntity.put("personalInfocountryCode", new androidx.room.util.TableInfo.Column("personalInfocountryCode", "TEXT", false, 0));
    _columnsProfileEntity.put("personalInfonumberWithoutCode", new androidx.room.util.TableInfo.Column("personalInfonumberWithoutCode", "TEXT", false, 0));
    _columnsProfileEntity.put("personalInfoisPhoneVerified", new androidx.room.util.TableInfo.Column("personalInfoisPhoneVerified", "INTEGER", false, 0));
    _columnsProfileEntity.put("personalInfonationality", new androidx.room.util.TableInfo.Column("personalInfonationality", "TEXT", false, 0));
    _columnsProfileEntity.put("personalInfopoiDocumentNumber", new androidx.room.util.TableInfo.Column("personalInfopoiDocumentNumber", "TEXT", false, 0));
    _columnsProfileEntity.put("personalInfoidNumber", new androidx.room.util.TableInfo.Column("personalInfoidNumber", "TEXT", false, 0));
    _columnsProfileEntity.put("personalInfoisResident", new androidx.room.util.TableInfo.Column("personalInfoisResident", "INTEGER", false, 0));
    _columnsProfileEntity.put("personalInfoline1", new androidx.room.util.TableInfo.Column("personalInfoline1", "TEXT", false, 0));
    _columnsProfileEntity.put("personalInfoline2", new androidx.room.util.TableInfo.Column("personalInfoline2", "TEXT", false, 0));
    _columnsProfileEntity.put("personalInfostreet", new androidx.room.util.TableInfo.Column("personalInfostreet", "TEXT", false, 0));
    _columnsProfileEntity.put("personalInfobuilding", new androidx.room.util.TableInfo.Column("personalInfobuilding", "TEXT", false, 0));
    _columnsProfileEntity.put("personalInfoflat", new androidx.room.util.TableInfo.Column("personalInfoflat", "TEXT", false, 0));
    _columnsProfileEntity.put("personalInfocity", new androidx.room.util.TableInfo.Column("personalInfocity", "TEXT", false, 0));
    _columnsProfileEntity.put("personalInfostate", new androidx.room.util.TableInfo.Column("personalInfostate", "TEXT", false, 0));
    _columnsProfileEntity.put("personalInfocountry", new androidx.room.util.TableInfo.Column("personalInfocountry", "TEXT", false, 0));
    _columnsProfileEntity.put("personalInfozipCode", new androidx.room.util.TableInfo.Column("personalInfozipCode", "TEXT", false, 0));
    _columnsProfileEntity.put("personalInfoeditNameAndDobisAllowed", new androidx.room.util.TableInfo.Column("personalInfoeditNameAndDobisAllowed", "INTEGER", false, 0));
    _columnsProfileEntity.put("personalInfoeditNameAndDobreason", new androidx.room.util.TableInfo.Column("personalInfoeditNameAndDobreason", "INTEGER", false, 0));
    _columnsProfileEntity.put("personalInfoeditAddressisAllowed", new androidx.room.util.TableInfo.Column("personalInfoeditAddressisAllowed", "INTEGER", false, 0));
    _columnsProfileEntity.put("personalInfoeditAddressreason", new androidx.room.util.TableInfo.Column("personalInfoeditAddressreason", "INTEGER", false, 0));
    _columnsProfileEntity.put("personalInforequiredNationalityisAllowed", new androidx.room.util.TableInfo.Column("personalInforequiredNationalityisAllowed", "INTEGER", false, 0));
    _columnsProfileEntity.put("personalInforequiredNationalityreason", new androidx.room.util.TableInfo.Column("personalInforequiredNationalityreason", "INTEGER", false, 0));
    _columnsProfileEntity.put("personalInforequiredPoiDocumentNumberisAllowed", new androidx.room.util.TableInfo.Column("personalInforequiredPoiDocumentNumberisAllowed", "INTEGER", false, 0));
    _columnsProfileEntity.put("personalInforequiredPoiDocumentNumberreason", new androidx.room.util.TableInfo.Column("personalInforequiredPoiDocumentNumberreason", "INTEGER", false, 0));
    _columnsProfileEntity.put("personalInforequiredIdNumberisAllowed", new androidx.room.util.TableInfo.Column("personalInforequiredIdNumberisAllowed", "INTEGER", false, 0));
    _columnsProfileEntity.put("personalInforequiredIdNumberreason", new androidx.room.util.TableInfo.Column("personalInforequiredIdNumberreason", "INTEGER", false, 0));
    _columnsProfileEntity.put("personalInfoeditCountryisAllowed", new androidx.room.util.TableInfo.Column("personalInfoeditCountryisAllowed", "INTEGER", false, 0));
    _columnsProfileEntity.put("personalInfoeditCountryreason", new androidx.room.util.TableInfo.Column("personalInfoeditCountryreason", "INTEGER", false, 0));
    // The three two-factor columns, countryCode and referenceCurrencyCode are also false.
    _columnsProfileEntity.put("isTwoFactorEnabled", new androidx.room.util.TableInfo.Column("isTwoFactorEnabled", "INTEGER", false, 0));
    _columnsProfileEntity.put("twoFactorAuthCode", new androidx.room.util.TableInfo.Column("twoFactorAuthCode", "TEXT", false, 0));
    _columnsProfileEntity.put("twoFactorAuthCodeQr", new androidx.room.util.TableInfo.Column("twoFactorAuthCodeQr", "TEXT", false, 0));
    _columnsProfileEntity.put("countryCode", new androidx.room.util.TableInfo.Column("countryCode", "TEXT", false, 0));
    _columnsProfileEntity.put("referenceCurrencyCode", new androidx.room.util.TableInfo.Column("referenceCurrencyCode", "TEXT", false, 0));
    // From profileStatus to the end every entry is true: the three status columns and the seven
    // pairs from submitPoi to verificationLock.
    _columnsProfileEntity.put("profileStatus", new androidx.room.util.TableInfo.Column("profileStatus", "INTEGER", true, 0));
    _columnsProfileEntity.put("verificationStatus", new androidx.room.util.TableInfo.Column("verificationStatus", "INTEGER", true, 0));
    _columnsProfileEntity.put("warning", new androidx.room.util.TableInfo.Column("warning", "INTEGER", true, 0));
    _columnsProfileEntity.put("submitPoiisAllowed", new androidx.room.util.TableInfo.Column("submitPoiisAllowed", "INTEGER", true, 0));
    _columnsProfileEntity.put("submitPoireason", new androidx.room.util.TableInfo.Column("submitPoireason", "INTEGER", true, 0));
    _columnsProfileEntity.put("submitPoaisAllowed", new androidx.room.util.TableInfo.Column("submitPoaisAllowed", "INTEGER", true, 0));
    _columnsProfileEntity.put("submitPoareason", new androidx.room.util.TableInfo.Column("submitPoareason", "INTEGER", true, 0));
    _columnsProfileEntity.put("submitSofisAllowed", new androidx.room.util.TableInfo.Column("submitSofisAllowed", "INTEGER", true, 0));
    _columnsProfileEntity.put("submitSofreason", new androidx.room.util.TableInfo.Column("submitSofreason", "INTEGER", true, 0));
    _columnsProfileEntity.put("submitAdditionalDocsisAllowed", new androidx.room.util.TableInfo.Column("submitAdditionalDocsisAllowed", "INTEGER", true, 0));
    _columnsProfileEntity.put("submitAdditionalDocsreason", new androidx.room.util.TableInfo.Column("submitAdditionalDocsreason", "INTEGER", true, 0));
    _columnsProfileEntity.put("submitCDDChecklistisAllowed", new androidx.room.util.TableInfo.Column("submitCDDChecklistisAllowed", "INTEGER", true, 0));
    _columnsProfileEntity.put("submitCDDChecklistreason", new androidx.room.util.TableInfo.Column("submitCDDChecklistreason", "INTEGER", true, 0));
    _columnsProfileEntity.put("submitEDDChecklistisAllowed", new androidx.room.util.TableInfo.Column("submitEDDChecklistisAllowed", "INTEGER", true, 0));
    _columnsProfileEntity.put("submitEDDChecklistreason", new androidx.room.util.TableInfo.Column("submitEDDChecklistreason", "INTEGER", true, 0));
    _columnsProfileEntity.put("verificationLockisAllowed", new androidx.room.util.TableInfo.Column("verificationLockisAllowed", "INTEGER", true, 0));
    _columnsProfileEntity.put("verificationLockreason", new androidx.room.util.TableInfo.Column("verificationLockreason", "INTEGER", true, 0));
    final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysProfileEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
    final HashSet<androidx.room.util.TableInfo.Index> _indicesProfileEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
    final androidx.room.util.TableInfo _infoProfileEntity = new androidx.room.util.TableInfo("ProfileEntity", _columnsProfileEntity, _foreignKeysProfileEntity, _indicesProfileEntity);
    final androidx.room.util.TableInfo _existingProfileEntity = androidx.room.util.TableInfo.read(_db, "ProfileEntity");
    // ProfileEntity is the last table checked, so getting past this comparison means all sixteen
    // tables matched.
    if (! _infoProfileEntity.equals(_existingProfileEntity)) {
      throw new IllegalStateException("Migration didn't properly handle ProfileEntity(com.obdavex.storage.room.profile.ProfileEntity).\n"
              + " Expected:\n" + _infoProfileEntity + "\n"
              + " Found:\n" + _existingProfileEntity);
    }
  }

  /**
   * Left empty. The open helper calls it after migrations and validation have finished, and this
   * class does no work at that point.
   */
  @Override
  public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
  }
}
