/*
 * Runs a stored profile query and turns every row of its cursor into a ProfileEntity tree, all
 * inside one database transaction. The DAO passed in supplies the underlying database and the four
 * converters (string list, date, actions, verification). Those converters turn stored strings,
 * longs and integer codes back into objects. call() resolves every column index once, then walks
 * the rows. For each row it builds the avatar, the personal info with its address and action
 * flags, the settings and the verification parts, each only when at least one of its columns holds
 * a value. The query object is shared across calls and is released only when this callable is
 * finalized.
 */
package com.obdavex.storage.room.profile;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.obdavex.db.common.verification.DbReason;
import com.obdavex.db.common.request.DocumentUploadType;
import com.obdavex.db.common.request.CardReplacementType;
import com.obdavex.db.common.request.status.AddressStatus;
import com.obdavex.storage.room.actions.ActionEntity;
import com.obdavex.storage.room.profile.avatarInfo.AvatarInfoEntity;
import com.obdavex.storage.room.profile.personalInfo.PersonalInfoActionsEntity;
import com.obdavex.storage.room.profile.personalInfo.PersonalInfoEntity;
import com.obdavex.storage.room.profile.personalInfo.address.PersonalInfoAddressEntity;
import com.obdavex.storage.room.profile.settingsInfo.SettingsInfoEntity;
import com.obdavex.storage.room.profile.verificationInfo.VerificationActionsEntity;
import com.obdavex.storage.room.profile.verificationInfo.VerificationInfoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Each call() runs the same query again and builds a new local list, so one instance can be called
 * repeatedly and nothing from an earlier call carries over.
 */
class ProfileAllCallable implements Callable<List<ProfileEntity>> {
      /**
       * The bound query is run by every call(). Its release is tied to finalize below, so it stays
       * usable for as long as this callable can still be called.
       */
      final RoomSQLiteQuery query;

      /**
       * Despite its name this is the DAO, not the database. call() reaches the real database
       * through its database field and takes the stringListConverter, dateConverter,
       * actionsConverter and verificationConverter fields from it.
       */
      final ProfileDaoImpl database;

      /**
       * Only stores the two references; nothing is queried or opened until call() runs.
       */
      ProfileAllCallable(ProfileDaoImpl database, RoomSQLiteQuery query) {
         this.database = database;
         this.query = query;
      }

      /**
       * The release happens when the garbage collector finalizes this object, not after call()
       * returns, which is what lets call() run many times against the same query. When that
       * release actually happens depends on the collector.
       */
      @Override
      protected void finalize() {
         this.query.release();
      }

      /**
       * Returns one ProfileEntity per cursor row, in cursor order, or an empty list when the query
       * matches nothing. Any failure, such as a missing column or an exception from a converter,
       * reaches the caller only after the cursor is closed and the transaction is ended without
       * being marked successful.
       */
      @Override
      public List<ProfileEntity> call() throws Exception {
         // The transaction opens before the query, so the whole cursor, however many rows it
         // holds, is read inside it. The outer finally pairs this call with endTransaction on
         // every path.
         this.database.database.beginTransaction();
         // The cursor is opened inside this try, so a failure in the query itself still reaches
         // endTransaction.
         try {
            // The cursor has to close before endTransaction runs. That is why it gets its own
            // inner try, whose finally sits inside the transaction's try.
            Cursor _cursor = androidx.room.util.DBUtil.query(this.database.database, this.query, false);

            // Assigned only inside the inner try. If anything there throws, the method leaves by
            // exception and this list is never returned.
            List<ProfileEntity> _result;
            try {
               // Each index is looked up by name once, before the loop, and rows are then read by
               // position. getColumnIndexOrThrow fails the whole call if the result lacks any of
               // these columns, even one whose values would all be null.
               int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "username");
               int _cursorIndexOfAffiliateUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "affiliateUrl");
               int _cursorIndexOfNickname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
               int _cursorIndexOfPromos = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promos");
               int _cursorIndexOfWxtTermsAccepted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "wxtTermsAccepted");
               int _cursorIndexOfPublicId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publicId");
               int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
               // Personal info columns, including the nine address columns from line1 to zipCode,
               // use the prefix personalInfo joined directly to the field name. For example,
               // personalInfo plus dateOfBirth gives personalInfodateOfBirth.
               int _cursorIndexOfDateOfBirth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfodateOfBirth");
               int _cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfofirstName");
               int _cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfolastName");
               int _cursorIndexOfFullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfofullName");
               int _cursorIndexOfCountryCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfocountryCode");
               int _cursorIndexOfNumberWithoutCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfonumberWithoutCode");
               int _cursorIndexOfIsPhoneVerified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfoisPhoneVerified");
               int _cursorIndexOfNationality = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfonationality");
               int _cursorIndexOfPoiDocumentNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfopoiDocumentNumber");
               int _cursorIndexOfIdNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfoidNumber");
               int _cursorIndexOfIsResident = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfoisResident");
               int _cursorIndexOfLine1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfoline1");
               int _cursorIndexOfLine2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfoline2");
               int _cursorIndexOfStreet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfostreet");
               int _cursorIndexOfBuilding = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfobuilding");
               int _cursorIndexOfFlat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfoflat");
               int _cursorIndexOfCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfocity");
               int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfostate");
               int _cursorIndexOfCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfocountry");
               int _cursorIndexOfZipCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfozipCode");
               // Each action flag is stored as two columns: the action name followed by isAllowed,
               // and the action name followed by reason. For example, editNameAndDob gives
               // personalInfoeditNameAndDobisAllowed and personalInfoeditNameAndDobreason.
               int _cursorIndexOfEditNameAndDobIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfoeditNameAndDobisAllowed");
               int _cursorIndexOfEditNameAndDobReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfoeditNameAndDobreason");
               int _cursorIndexOfEditAddressIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfoeditAddressisAllowed");
               int _cursorIndexOfEditAddressReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfoeditAddressreason");
               int _cursorIndexOfRequiredNationalityIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInforequiredNationalityisAllowed");
               int _cursorIndexOfRequiredNationalityReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInforequiredNationalityreason");
               int _cursorIndexOfRequiredPoiDocumentNumberIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInforequiredPoiDocumentNumberisAllowed");
               int _cursorIndexOfRequiredPoiDocumentNumberReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInforequiredPoiDocumentNumberreason");
               int _cursorIndexOfRequiredIdNumberIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInforequiredIdNumberisAllowed");
               int _cursorIndexOfRequiredIdNumberReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInforequiredIdNumberreason");
               int _cursorIndexOfEditCountryIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfoeditCountryisAllowed");
               int _cursorIndexOfEditCountryReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfoeditCountryreason");
               // Settings columns carry no prefix, so their names are the plain field names.
               int _cursorIndexOfIsTwoFactorEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTwoFactorEnabled");
               int _cursorIndexOfTwoFactorAuthCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "twoFactorAuthCode");
               int _cursorIndexOfTwoFactorAuthCodeQr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "twoFactorAuthCodeQr");
               // This settings column is named plain countryCode and is a separate column from
               // personalInfocountryCode. The _1 suffix only keeps the two index variables apart.
               int _cursorIndexOfCountryCode_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
               int _cursorIndexOfReferenceCurrencyCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "referenceCurrencyCode");
               // The three status columns hold integer codes that are mapped further down through
               // the verification converter.
               int _cursorIndexOfProfileStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "profileStatus");
               int _cursorIndexOfVerificationStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "verificationStatus");
               int _cursorIndexOfWarning = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "warning");
               // Verification action columns follow the same pair pattern without a prefix. For
               // example, submitPoi gives submitPoiisAllowed and submitPoireason.
               int _cursorIndexOfSubmitPoiIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submitPoiisAllowed");
               int _cursorIndexOfSubmitPoiReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submitPoireason");
               int _cursorIndexOfSubmitPoaIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submitPoaisAllowed");
               int _cursorIndexOfSubmitPoaReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submitPoareason");
               int _cursorIndexOfSubmitSofIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submitSofisAllowed");
               int _cursorIndexOfSubmitSofReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submitSofreason");
               int _cursorIndexOfSubmitAdditionalDocsIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submitAdditionalDocsisAllowed");
               int _cursorIndexOfSubmitAdditionalDocsReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submitAdditionalDocsreason");
               int _cursorIndexOfSubmitCDDChecklistIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submitCDDChecklistisAllowed");
               int _cursorIndexOfSubmitCDDChecklistReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submitCDDChecklistreason");
               int _cursorIndexOfSubmitEDDChecklistIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submitEDDChecklistisAllowed");
               int _cursorIndexOfSubmitEDDChecklistReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submitEDDChecklistreason");
               int _cursorIndexOfVerificationLockIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "verificationLockisAllowed");
               int _cursorIndexOfVerificationLockReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "verificationLockreason");
               // getCount presizes the list to the number of rows, so adding one entity per row
               // never has to grow the backing array.
               _result = new ArrayList<>(_cursor.getCount());

               // moveToNext starts before the first row and returns false once past the last one.
               // An empty result therefore skips the loop and returns an empty list.
               while(_cursor.moveToNext()) {
                  // The top-level strings are read directly with no null test of their own. Only
                  // the embedded objects below are gated by null checks.
                  String id = _cursor.getString(_cursorIndexOfId);
                  String username = _cursor.getString(_cursorIndexOfUsername);
                  String affiliateUrl = _cursor.getString(_cursorIndexOfAffiliateUrl);
                  String nickname = _cursor.getString(_cursorIndexOfNickname);
                  // The promos column holds a single string, which the DAO's string list converter
                  // decodes into a list of CardReplacementType values. How a null or badly formed
                  // string is handled is up to that converter.
                  List<CardReplacementType> promos = this.database.stringListConverter.decodePromos(_cursor.getString(_cursorIndexOfPromos));
                  // Booleans are stored as integers and read as a non-zero test. So 1 gives true,
                  // 0 gives false, and any other non-zero value, such as 2, also gives true.
                  boolean wxtTermsAccepted = _cursor.getInt(_cursorIndexOfWxtTermsAccepted) != 0;
                  // Each embedded object stays null when all of its columns are null
                  AvatarInfoEntity avatarInfo;
                  // An avatar whose url is set but whose publicId is null is still built, with
                  // publicId left null. Both columns must be null for the avatar itself to be
                  // null.
                  if (!_cursor.isNull(_cursorIndexOfPublicId) || !_cursor.isNull(_cursorIndexOfUrl)) {
                     String publicId = _cursor.getString(_cursorIndexOfPublicId);
                     String url = _cursor.getString(_cursorIndexOfUrl);
                     avatarInfo = new AvatarInfoEntity(publicId, url);
                  } else {
                     avatarInfo = null;
                  }

                  PersonalInfoEntity personalInfo;
                  // This test covers all 32 personal info columns, including the 9 address columns
                  // and 12 action columns. A row whose only non-null personal column is, say,
                  // personalInfocity still gets a PersonalInfoEntity. Its name, phone and date
                  // fields are then empty, and it wraps a non-null address.
                  if (!_cursor.isNull(_cursorIndexOfDateOfBirth) || !_cursor.isNull(_cursorIndexOfFirstName) || !_cursor.isNull(_cursorIndexOfLastName) || !_cursor.isNull(_cursorIndexOfFullName) || !_cursor.isNull(_cursorIndexOfCountryCode) || !_cursor.isNull(_cursorIndexOfNumberWithoutCode) || !_cursor.isNull(_cursorIndexOfIsPhoneVerified) || !_cursor.isNull(_cursorIndexOfNationality) || !_cursor.isNull(_cursorIndexOfPoiDocumentNumber) || !_cursor.isNull(_cursorIndexOfIdNumber) || !_cursor.isNull(_cursorIndexOfIsResident) || !_cursor.isNull(_cursorIndexOfLine1) || !_cursor.isNull(_cursorIndexOfLine2) || !_cursor.isNull(_cursorIndexOfStreet) || !_cursor.isNull(_cursorIndexOfBuilding) || !_cursor.isNull(_cursorIndexOfFlat) || !_cursor.isNull(_cursorIndexOfCity) || !_cursor.isNull(_cursorIndexOfState) || !_cursor.isNull(_cursorIndexOfCountry) || !_cursor.isNull(_cursorIndexOfZipCode) || !_cursor.isNull(_cursorIndexOfEditNameAndDobIsAllowed) || !_cursor.isNull(_cursorIndexOfEditNameAndDobReason) || !_cursor.isNull(_cursorIndexOfEditAddressIsAllowed) || !_cursor.isNull(_cursorIndexOfEditAddressReason) || !_cursor.isNull(_cursorIndexOfRequiredNationalityIsAllowed) || !_cursor.isNull(_cursorIndexOfRequiredNationalityReason) || !_cursor.isNull(_cursorIndexOfRequiredPoiDocumentNumberIsAllowed) || !_cursor.isNull(_cursorIndexOfRequiredPoiDocumentNumberReason) || !_cursor.isNull(_cursorIndexOfRequiredIdNumberIsAllowed) || !_cursor.isNull(_cursorIndexOfRequiredIdNumberReason) || !_cursor.isNull(_cursorIndexOfEditCountryIsAllowed) || !_cursor.isNull(_cursorIndexOfEditCountryReason)) {
                     Long _tmp;
                     // The null check comes before getLong, so the date converter receives null
                     // for a missing date instead of a number. Without it, a null date of birth
                     // would be passed on as a plain long, like any stored value.
                     if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
                        _tmp = null;
                     } else {
                        _tmp = _cursor.getLong(_cursorIndexOfDateOfBirth);
                     }

                     // The DAO's date converter turns the stored long into a Joda DateTime; what
                     // it does with null is decided inside that converter.
                     DateTime dateOfBirth = this.database.dateConverter.toDateTime(_tmp);
                     String firstName = _cursor.getString(_cursorIndexOfFirstName);
                     String lastName = _cursor.getString(_cursorIndexOfLastName);
                     String fullName = _cursor.getString(_cursorIndexOfFullName);
                     String countryCode = _cursor.getString(_cursorIndexOfCountryCode);
                     String numberWithoutCode = _cursor.getString(_cursorIndexOfNumberWithoutCode);
                     // Unlike the date, boolean columns get no null check of their own. The value
                     // here is simply the non-zero test on whatever getInt reports for this
                     // column.
                     boolean isPhoneVerified = _cursor.getInt(_cursorIndexOfIsPhoneVerified) != 0;
                     String nationality = _cursor.getString(_cursorIndexOfNationality);
                     String poiDocumentNumber = _cursor.getString(_cursorIndexOfPoiDocumentNumber);
                     String idNumber = _cursor.getString(_cursorIndexOfIdNumber);
                     boolean isResident = _cursor.getInt(_cursorIndexOfIsResident) != 0;
                     PersonalInfoAddressEntity address;
                     // The address is gated only by its own 9 columns, independently of the other
                     // personal fields. With all nine null it stays null, even when personalInfo
                     // itself exists.
                     if (!_cursor.isNull(_cursorIndexOfLine1) || !_cursor.isNull(_cursorIndexOfLine2) || !_cursor.isNull(_cursorIndexOfStreet) || !_cursor.isNull(_cursorIndexOfBuilding) || !_cursor.isNull(_cursorIndexOfFlat) || !_cursor.isNull(_cursorIndexOfCity) || !_cursor.isNull(_cursorIndexOfState) || !_cursor.isNull(_cursorIndexOfCountry) || !_cursor.isNull(_cursorIndexOfZipCode)) {
                        String line1 = _cursor.getString(_cursorIndexOfLine1);
                        String line2 = _cursor.getString(_cursorIndexOfLine2);
                        String street = _cursor.getString(_cursorIndexOfStreet);
                        String building = _cursor.getString(_cursorIndexOfBuilding);
                        String flat = _cursor.getString(_cursorIndexOfFlat);
                        String city = _cursor.getString(_cursorIndexOfCity);
                        String state = _cursor.getString(_cursorIndexOfState);
                        String country = _cursor.getString(_cursorIndexOfCountry);
                        String zipCode = _cursor.getString(_cursorIndexOfZipCode);
                        address = new PersonalInfoAddressEntity(line1, line2, street, building, flat, city, state, country, zipCode);
                     } else {
                        address = null;
                     }

                     PersonalInfoActionsEntity personalInfoActions;
                     // The 12 columns tested here are the six isAllowed and reason pairs below.
                     // The actions object is built if any one of them is set, and each pair then
                     // decides on its own whether its ActionEntity exists.
                     if (!_cursor.isNull(_cursorIndexOfEditNameAndDobIsAllowed) || !_cursor.isNull(_cursorIndexOfEditNameAndDobReason) || !_cursor.isNull(_cursorIndexOfEditAddressIsAllowed) || !_cursor.isNull(_cursorIndexOfEditAddressReason) || !_cursor.isNull(_cursorIndexOfRequiredNationalityIsAllowed) || !_cursor.isNull(_cursorIndexOfRequiredNationalityReason) || !_cursor.isNull(_cursorIndexOfRequiredPoiDocumentNumberIsAllowed) || !_cursor.isNull(_cursorIndexOfRequiredPoiDocumentNumberReason) || !_cursor.isNull(_cursorIndexOfRequiredIdNumberIsAllowed) || !_cursor.isNull(_cursorIndexOfRequiredIdNumberReason) || !_cursor.isNull(_cursorIndexOfEditCountryIsAllowed) || !_cursor.isNull(_cursorIndexOfEditCountryReason)) {
                        ActionEntity editNameAndDob;
                        // Each pair yields an ActionEntity when either of its two columns is
                        // non-null. For example, isAllowed set to 1 with a null reason still
                        // produces an entity whose flag is true.
                        if (!_cursor.isNull(_cursorIndexOfEditNameAndDobIsAllowed) || !_cursor.isNull(_cursorIndexOfEditNameAndDobReason)) {
                           boolean isAllowed = _cursor.getInt(_cursorIndexOfEditNameAndDobIsAllowed) != 0;
                           int reasonInt = _cursor.getInt(_cursorIndexOfEditNameAndDobReason);
                           // The stored reason is an integer code; mapping it back to an
                           // DbReason is left to the shared converter, so an unknown code gets
                           // whatever that converter returns.
                           DbReason reason = this.database.actionsConverter.codeToReason(reasonInt);
                           // Both parts go into one ActionEntity: the flag from the non-zero test
                           // and the reason from the converted code.
                           editNameAndDob = new ActionEntity(isAllowed, reason);
                        } else {
                           editNameAndDob = null;
                        }

                        // Same pattern as editNameAndDob, applied to the personalInfoeditAddress
                        // pair. isAllowed, reasonInt and reason are redeclared in each block, so
                        // every pair reads only its own two columns.
                        ActionEntity editAddress;
                        if (!_cursor.isNull(_cursorIndexOfEditAddressIsAllowed) || !_cursor.isNull(_cursorIndexOfEditAddressReason)) {
                           boolean isAllowed = _cursor.getInt(_cursorIndexOfEditAddressIsAllowed) != 0;
                           int reasonInt = _cursor.getInt(_cursorIndexOfEditAddressReason);
                           DbReason reason = this.database.actionsConverter.codeToReason(reasonInt);
                           editAddress = new ActionEntity(isAllowed, reason);
                        } else {
                           editAddress = null;
                        }

                        ActionEntity requiredNationality;
                        if (!_cursor.isNull(_cursorIndexOfRequiredNationalityIsAllowed) || !_cursor.isNull(_cursorIndexOfRequiredNationalityReason)) {
                           boolean isAllowed = _cursor.getInt(_cursorIndexOfRequiredNationalityIsAllowed) != 0;
                           int reasonInt = _cursor.getInt(_cursorIndexOfRequiredNationalityReason);
                           DbReason reason = this.database.actionsConverter.codeToReason(reasonInt);
                           requiredNationality = new ActionEntity(isAllowed, reason);
                        } else {
                           requiredNationality = null;
                        }

                        ActionEntity requiredPoiDocumentNumber;
                        if (!_cursor.isNull(_cursorIndexOfRequiredPoiDocumentNumberIsAllowed) || !_cursor.isNull(_cursorIndexOfRequiredPoiDocumentNumberReason)) {
                           boolean isAllowed = _cursor.getInt(_cursorIndexOfRequiredPoiDocumentNumberIsAllowed) != 0;
                           int reasonInt = _cursor.getInt(_cursorIndexOfRequiredPoiDocumentNumberReason);
                           DbReason reason = this.database.actionsConverter.codeToReason(reasonInt);
                           requiredPoiDocumentNumber = new ActionEntity(isAllowed, reason);
                        } else {
                           requiredPoiDocumentNumber = null;
                        }

                        ActionEntity requiredIdNumber;
                        if (!_cursor.isNull(_cursorIndexOfRequiredIdNumberIsAllowed) || !_cursor.isNull(_cursorIndexOfRequiredIdNumberReason)) {
                           boolean isAllowed = _cursor.getInt(_cursorIndexOfRequiredIdNumberIsAllowed) != 0;
                           int reasonInt = _cursor.getInt(_cursorIndexOfRequiredIdNumberReason);
                           DbReason reason = this.database.actionsConverter.codeToReason(reasonInt);
                           requiredIdNumber = new ActionEntity(isAllowed, reason);
                        } else {
                           requiredIdNumber = null;
                        }

                        // editCountry is the last of the six pairs and goes sixth into the actions
                        // constructor below.
                        ActionEntity editCountry;
                        if (!_cursor.isNull(_cursorIndexOfEditCountryIsAllowed) || !_cursor.isNull(_cursorIndexOfEditCountryReason)) {
                           boolean isAllowed = _cursor.getInt(_cursorIndexOfEditCountryIsAllowed) != 0;
                           int reasonInt = _cursor.getInt(_cursorIndexOfEditCountryReason);
                           DbReason reason = this.database.actionsConverter.codeToReason(reasonInt);
                           editCountry = new ActionEntity(isAllowed, reason);
                        } else {
                           editCountry = null;
                        }

                        // Arguments go in the order editNameAndDob, editAddress,
                        // requiredNationality, requiredPoiDocumentNumber, requiredIdNumber,
                        // editCountry. Any of the six may be null, while the container itself is
                        // non-null because at least one of its twelve columns was set.
                        personalInfoActions = new PersonalInfoActionsEntity(editNameAndDob, editAddress, requiredNationality, requiredPoiDocumentNumber, requiredIdNumber, editCountry);
                     } else {
                        personalInfoActions = null;
                     }

                     // Takes the converted date of birth plus the nested address and actions
                     // objects, either of which may be null. The container exists whenever any of
                     // its 32 columns is set.
                     personalInfo = new PersonalInfoEntity(dateOfBirth, firstName, lastName, fullName, countryCode, numberWithoutCode, isPhoneVerified, nationality, poiDocumentNumber, idNumber, isResident, address, personalInfoActions);
                  } else {
                     personalInfo = null;
                  }

                  SettingsInfoEntity settingsInfo;
                  // Settings exist when any of these five columns is non-null. isTwoFactorEnabled,
                  // like the other flags, becomes true only for a non-zero integer.
                  if (!_cursor.isNull(_cursorIndexOfIsTwoFactorEnabled) || !_cursor.isNull(_cursorIndexOfTwoFactorAuthCode) || !_cursor.isNull(_cursorIndexOfTwoFactorAuthCodeQr) || !_cursor.isNull(_cursorIndexOfCountryCode_1) || !_cursor.isNull(_cursorIndexOfReferenceCurrencyCode)) {
                     boolean isTwoFactorEnabled = _cursor.getInt(_cursorIndexOfIsTwoFactorEnabled) != 0;
                     String twoFactorAuthCode = _cursor.getString(_cursorIndexOfTwoFactorAuthCode);
                     String twoFactorAuthCodeQr = _cursor.getString(_cursorIndexOfTwoFactorAuthCodeQr);
                     // Named settingsCountryCode to keep it apart from the personal info
                     // countryCode read earlier for the same row.
                     String settingsCountryCode = _cursor.getString(_cursorIndexOfCountryCode_1);
                     String referenceCurrencyCode = _cursor.getString(_cursorIndexOfReferenceCurrencyCode);
                     // Arguments follow the read order: flag, code, QR string, country code,
                     // currency code.
                     settingsInfo = new SettingsInfoEntity(isTwoFactorEnabled, twoFactorAuthCode, twoFactorAuthCodeQr, settingsCountryCode, referenceCurrencyCode);
                  } else {
                     settingsInfo = null;
                  }

                  VerificationInfoEntity verificationInfo;
                  // 17 columns decide whether verification info exists: the three status codes
                  // plus the 14 action columns. A row with only, say, submitPoiisAllowed set still
                  // gets a VerificationInfoEntity. Its three statuses are then whatever the
                  // converter returns for those columns' getInt values.
                  if (!_cursor.isNull(_cursorIndexOfProfileStatus) || !_cursor.isNull(_cursorIndexOfVerificationStatus) || !_cursor.isNull(_cursorIndexOfWarning) || !_cursor.isNull(_cursorIndexOfSubmitPoiIsAllowed) || !_cursor.isNull(_cursorIndexOfSubmitPoiReason) || !_cursor.isNull(_cursorIndexOfSubmitPoaIsAllowed) || !_cursor.isNull(_cursorIndexOfSubmitPoaReason) || !_cursor.isNull(_cursorIndexOfSubmitSofIsAllowed) || !_cursor.isNull(_cursorIndexOfSubmitSofReason) || !_cursor.isNull(_cursorIndexOfSubmitAdditionalDocsIsAllowed) || !_cursor.isNull(_cursorIndexOfSubmitAdditionalDocsReason) || !_cursor.isNull(_cursorIndexOfSubmitCDDChecklistIsAllowed) || !_cursor.isNull(_cursorIndexOfSubmitCDDChecklistReason) || !_cursor.isNull(_cursorIndexOfSubmitEDDChecklistIsAllowed) || !_cursor.isNull(_cursorIndexOfSubmitEDDChecklistReason) || !_cursor.isNull(_cursorIndexOfVerificationLockIsAllowed) || !_cursor.isNull(_cursorIndexOfVerificationLockReason)) {
                     int statusValue = _cursor.getInt(_cursorIndexOfProfileStatus);
                     AddressStatus profileStatus = this.database.verificationConverter.toAddressStatus(statusValue);
                     statusValue = _cursor.getInt(_cursorIndexOfVerificationStatus);
                     com.obdavex.db.common.request.status.DbVerificationStatus verificationStatus = this.database.verificationConverter.toVerificationStatus(statusValue);
                     statusValue = _cursor.getInt(_cursorIndexOfWarning);
                     DocumentUploadType warning = this.database.verificationConverter.toDocumentUploadType(statusValue);
                     VerificationActionsEntity verificationActions;
                     // The 14 action columns are seven isAllowed and reason pairs. The same
                     // two-level rule as for personal info applies, so the container can exist
                     // while all but one of its entries are null.
                     if (!_cursor.isNull(_cursorIndexOfSubmitPoiIsAllowed) || !_cursor.isNull(_cursorIndexOfSubmitPoiReason) || !_cursor.isNull(_cursorIndexOfSubmitPoaIsAllowed) || !_cursor.isNull(_cursorIndexOfSubmitPoaReason) || !_cursor.isNull(_cursorIndexOfSubmitSofIsAllowed) || !_cursor.isNull(_cursorIndexOfSubmitSofReason) || !_cursor.isNull(_cursorIndexOfSubmitAdditionalDocsIsAllowed) || !_cursor.isNull(_cursorIndexOfSubmitAdditionalDocsReason) || !_cursor.isNull(_cursorIndexOfSubmitCDDChecklistIsAllowed) || !_cursor.isNull(_cursorIndexOfSubmitCDDChecklistReason) || !_cursor.isNull(_cursorIndexOfSubmitEDDChecklistIsAllowed) || !_cursor.isNull(_cursorIndexOfSubmitEDDChecklistReason) || !_cursor.isNull(_cursorIndexOfVerificationLockIsAllowed) || !_cursor.isNull(_cursorIndexOfVerificationLockReason)) {
                        ActionEntity submitPoi;
                        // Each of the seven blocks below uses the same actions converter as the
                        // personal info pairs, so a given reason code maps the same way wherever
                        // it is stored.
                        if (!_cursor.isNull(_cursorIndexOfSubmitPoiIsAllowed) || !_cursor.isNull(_cursorIndexOfSubmitPoiReason)) {
                           boolean isAllowed = _cursor.getInt(_cursorIndexOfSubmitPoiIsAllowed) != 0;
                           int reasonInt = _cursor.getInt(_cursorIndexOfSubmitPoiReason);
                           DbReason reason = this.database.actionsConverter.codeToReason(reasonInt);
                           submitPoi = new ActionEntity(isAllowed, reason);
                        } else {
                           submitPoi = null;
                        }

                        ActionEntity submitPoa;
                        if (!_cursor.isNull(_cursorIndexOfSubmitPoaIsAllowed) || !_cursor.isNull(_cursorIndexOfSubmitPoaReason)) {
                           boolean isAllowed = _cursor.getInt(_cursorIndexOfSubmitPoaIsAllowed) != 0;
                           int reasonInt = _cursor.getInt(_cursorIndexOfSubmitPoaReason);
                           DbReason reason = this.database.actionsConverter.codeToReason(reasonInt);
                           submitPoa = new ActionEntity(isAllowed, reason);
                        } else {
                           submitPoa = null;
                        }

                        ActionEntity submitSof;
                        if (!_cursor.isNull(_cursorIndexOfSubmitSofIsAllowed) || !_cursor.isNull(_cursorIndexOfSubmitSofReason)) {
                           boolean isAllowed = _cursor.getInt(_cursorIndexOfSubmitSofIsAllowed) != 0;
                           int reasonInt = _cursor.getInt(_cursorIndexOfSubmitSofReason);
                           DbReason reason = this.database.actionsConverter.codeToReason(reasonInt);
                           submitSof = new ActionEntity(isAllowed, reason);
                        } else {
                           submitSof = null;
                        }

                        ActionEntity submitAdditionalDocs;
                        if (!_cursor.isNull(_cursorIndexOfSubmitAdditionalDocsIsAllowed) || !_cursor.isNull(_cursorIndexOfSubmitAdditionalDocsReason)) {
                           boolean isAllowed = _cursor.getInt(_cursorIndexOfSubmitAdditionalDocsIsAllowed) != 0;
                           int reasonInt = _cursor.getInt(_cursorIndexOfSubmitAdditionalDocsReason);
                           DbReason reason = this.database.actionsConverter.codeToReason(reasonInt);
                           submitAdditionalDocs = new ActionEntity(isAllowed, reason);
                        } else {
                           submitAdditionalDocs = null;
                        }

                        ActionEntity submitCDDChecklist;
                        if (!_cursor.isNull(_cursorIndexOfSubmitCDDChecklistIsAllowed) || !_cursor.isNull(_cursorIndexOfSubmitCDDChecklistReason)) {
                           boolean isAllowed = _cursor.getInt(_cursorIndexOfSubmitCDDChecklistIsAllowed) != 0;
                           int reasonInt = _cursor.getInt(_cursorIndexOfSubmitCDDChecklistReason);
                           DbReason reason = this.database.actionsConverter.codeToReason(reasonInt);
                           submitCDDChecklist = new ActionEntity(isAllowed, reason);
                        } else {
                           submitCDDChecklist = null;
                        }

                        ActionEntity submitEDDChecklist;
                        if (!_cursor.isNull(_cursorIndexOfSubmitEDDChecklistIsAllowed) || !_cursor.isNull(_cursorIndexOfSubmitEDDChecklistReason)) {
                           boolean isAllowed = _cursor.getInt(_cursorIndexOfSubmitEDDChecklistIsAllowed) != 0;
                           int reasonInt = _cursor.getInt(_cursorIndexOfSubmitEDDChecklistReason);
                           DbReason reason = this.database.actionsConverter.codeToReason(reasonInt);
                           submitEDDChecklist = new ActionEntity(isAllowed, reason);
                        } else {
                           submitEDDChecklist = null;
                        }

                        // verificationLock is the seventh pair and is passed last to the actions
                        // constructor.
                        ActionEntity verificationLock;
                        if (!_cursor.isNull(_cursorIndexOfVerificationLockIsAllowed) || !_cursor.isNull(_cursorIndexOfVerificationLockReason)) {
                           boolean isAllowed = _cursor.getInt(_cursorIndexOfVerificationLockIsAllowed) != 0;
                           int reasonInt = _cursor.getInt(_cursorIndexOfVerificationLockReason);
                           DbReason reason = this.database.actionsConverter.codeToReason(reasonInt);
                           verificationLock = new ActionEntity(isAllowed, reason);
                        } else {
                           verificationLock = null;
                        }

                        // Arguments go in block order: submitPoi, submitPoa, submitSof,
                        // submitAdditionalDocs, submitCDDChecklist, submitEDDChecklist,
                        // verificationLock.
                        verificationActions = new VerificationActionsEntity(submitPoi, submitPoa, submitSof, submitAdditionalDocs, submitCDDChecklist, submitEDDChecklist, verificationLock);
                     } else {
                        verificationActions = null;
                     }

                     // The arguments are the two statuses, then the actions container, then the
                     // warning, which differs from the order in which the columns were read.
                     verificationInfo = new VerificationInfoEntity(profileStatus, verificationStatus, verificationActions, warning);
                  } else {
                     verificationInfo = null;
                  }

                  // Entity arguments do not follow column order. promos and wxtTermsAccepted, read
                  // right after nickname, are passed last, after the four embedded objects, any of
                  // which may be null.
                  _result.add(new ProfileEntity(id, username, affiliateUrl, nickname, avatarInfo, personalInfo, settingsInfo, verificationInfo, promos, wxtTermsAccepted));
               }

               // The transaction is marked successful only after every row has been mapped. An
               // exception inside the loop skips this line, so endTransaction then rolls back
               // instead of committing.
               this.database.database.setTransactionSuccessful();
            } finally {
               // Runs on success and on failure alike, always before the outer finally ends the
               // transaction.
               _cursor.close();
            }

            // Returned after the cursor is closed; the list holds fully built objects that no
            // longer depend on the cursor.
            return _result;
         } finally {
            // Paired with the beginTransaction at the top. It commits if setTransactionSuccessful
            // was reached and rolls back otherwise, including when opening the cursor itself
            // failed.
            this.database.database.endTransaction();
         }
      }
   }
