/*
 * Runs a prepared profile query inside a database transaction and turns each result row into a
 * ProfileEntity with nested avatar, personal-info, settings and verification objects.
 * ProfileDaoImpl supplies the database handle and the converters that turn stored ints, longs and
 * strings into dates, enums, action reasons and promo lists. call looks up every column index
 * once, walks the cursor row by row, and marks the transaction successful only after every row is
 * mapped. The cursor and the transaction are closed in nested finally blocks. The bound statement
 * lives as long as this object and is released in finalize.
 */
package com.obdavex.storage.room.profile;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obdavex.db.common.request.CardReplacementType;
import com.obdavex.db.common.request.DocumentUploadType;
import com.obdavex.db.common.request.status.AddressStatus;
import com.obdavex.db.common.request.status.DbVerificationStatus;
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

/**
 * Nothing is read when the object is built; the query runs each time call is invoked, always
 * against the same bound statement.
 */
class ProfileListQuery implements Callable<List<ProfileEntity>> {

    /**
     * Shared with the DAO, not owned; call uses its database and its stringListConverter,
     * dateConverter, actionsConverter and verificationConverter.
     */
    final ProfileDaoImpl dao;
    /**
     * Bound before it reaches this class; call only executes it and never changes its arguments.
     */
    final RoomSQLiteQuery statement;

    ProfileListQuery(ProfileDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    protected void finalize() {
        // The statement is released only here, when the object is collected, not at the end of
        // call, so it is still bound for any later call.
        statement.release();
    }

    @Override
    public List<ProfileEntity> call()
        throws Exception
    {
        // The begin here pairs with endTransaction in the outer finally, so the transaction ends
        // even when the query, a column lookup or a converter throws.
        dao.database.beginTransaction();
        try {
            // The cursor is opened inside the transaction, and the inner finally closes it before
            // the outer finally ends the transaction.
            Cursor cursor = DBUtil.query(dao.database, statement, false);
            try {
                // Each lookup throws if the named column is missing from the result, so a schema
                // mismatch fails before any row is read and the transaction ends without being
                // marked successful; the indexes are then reused for every row.
                int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int username = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                int affiliateUrl = CursorUtil.getColumnIndexOrThrow(cursor, "affiliateUrl");
                int nickname = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
                // These two index variables carry an Index suffix because promos and
                // wxtTermsAccepted are used again as names for the row values read in the loop.
                int promosIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promos");
                int wxtTermsAcceptedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wxtTermsAccepted");
                int publicId = CursorUtil.getColumnIndexOrThrow(cursor, "publicId");
                int url = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                // Personal-info columns carry a personalInfo prefix, and nested groups append
                // their own, so the isAllowed flag of editNameAndDob is read from
                // personalInfoeditNameAndDobisAllowed.
                int personalInfoDateOfBirth = CursorUtil.getColumnIndexOrThrow(cursor, "personalInfodateOfBirth");
                int personalInfoFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "personalInfofirstName");
                int personalInfoLastName = CursorUtil.getColumnIndexOrThrow(cursor, "personalInfolastName");
                int personalInfoFullName = CursorUtil.getColumnIndexOrThrow(cursor, "personalInfofullName");
                int personalInfoCountryCode = CursorUtil.getColumnIndexOrThrow(cursor, "personalInfocountryCode");
                int personalInfoNumberWithoutCode = CursorUtil.getColumnIndexOrThrow(cursor, "personalInfonumberWithoutCode");
                int personalInfoIsPhoneVerified = CursorUtil.getColumnIndexOrThrow(cursor, "personalInfoisPhoneVerified");
                int personalInfoNationality = CursorUtil.getColumnIndexOrThrow(cursor, "personalInfonationality");
                int personalInfoPoiDocumentNumber = CursorUtil.getColumnIndexOrThrow(cursor, "personalInfopoiDocumentNumber");
                int personalInfoIdNumber = CursorUtil.getColumnIndexOrThrow(cursor, "personalInfoidNumber");
                int personalInfoIsResident = CursorUtil.getColumnIndexOrThrow(cursor, "personalInfoisResident");
                int personalInfoLine1 = CursorUtil.getColumnIndexOrThrow(cursor, "personalInfoline1");
                int personalInfoLine2 = CursorUtil.getColumnIndexOrThrow(cursor, "personalInfoline2");
                int personalInfoStreet = CursorUtil.getColumnIndexOrThrow(cursor, "personalInfostreet");
                int personalInfoBuilding = CursorUtil.getColumnIndexOrThrow(cursor, "personalInfobuilding");
                int personalInfoFlat = CursorUtil.getColumnIndexOrThrow(cursor, "personalInfoflat");
                int personalInfoCity = CursorUtil.getColumnIndexOrThrow(cursor, "personalInfocity");
                int personalInfoState = CursorUtil.getColumnIndexOrThrow(cursor, "personalInfostate");
                int personalInfoCountry = CursorUtil.getColumnIndexOrThrow(cursor, "personalInfocountry");
                int personalInfoZipCode = CursorUtil.getColumnIndexOrThrow(cursor, "personalInfozipCode");
                int personalInfoEditNameAndDobIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "personalInfoeditNameAndDobisAllowed");
                int personalInfoEditNameAndDobReason = CursorUtil.getColumnIndexOrThrow(cursor, "personalInfoeditNameAndDobreason");
                int personalInfoEditAddressIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "personalInfoeditAddressisAllowed");
                int personalInfoEditAddressReason = CursorUtil.getColumnIndexOrThrow(cursor, "personalInfoeditAddressreason");
                int personalInfoRequiredNationalityIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "personalInforequiredNationalityisAllowed");
                int personalInfoRequiredNationalityReason = CursorUtil.getColumnIndexOrThrow(cursor, "personalInforequiredNationalityreason");
                int personalInfoRequiredPoiDocumentNumberIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "personalInforequiredPoiDocumentNumberisAllowed");
                int personalInfoRequiredPoiDocumentNumberReason = CursorUtil.getColumnIndexOrThrow(cursor, "personalInforequiredPoiDocumentNumberreason");
                int personalInfoRequiredIdNumberIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "personalInforequiredIdNumberisAllowed");
                int personalInfoRequiredIdNumberReason = CursorUtil.getColumnIndexOrThrow(cursor, "personalInforequiredIdNumberreason");
                int personalInfoEditCountryIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "personalInfoeditCountryisAllowed");
                int personalInfoEditCountryReason = CursorUtil.getColumnIndexOrThrow(cursor, "personalInfoeditCountryreason");
                // Settings columns have no prefix, unlike the personal-info group above.
                int isTwoFactorEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "isTwoFactorEnabled");
                int twoFactorAuthCode = CursorUtil.getColumnIndexOrThrow(cursor, "twoFactorAuthCode");
                int twoFactorAuthCodeQr = CursorUtil.getColumnIndexOrThrow(cursor, "twoFactorAuthCodeQr");
                int countryCode = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
                int referenceCurrencyCode = CursorUtil.getColumnIndexOrThrow(cursor, "referenceCurrencyCode");
                // Verification columns are unprefixed at the top level, while each action pair
                // joins a group name and a field, such as submitPoi with isAllowed giving
                // submitPoiisAllowed.
                int profileStatus = CursorUtil.getColumnIndexOrThrow(cursor, "profileStatus");
                int verificationStatus = CursorUtil.getColumnIndexOrThrow(cursor, "verificationStatus");
                int warning = CursorUtil.getColumnIndexOrThrow(cursor, "warning");
                int submitPoiIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "submitPoiisAllowed");
                int submitPoiReason = CursorUtil.getColumnIndexOrThrow(cursor, "submitPoireason");
                int submitPoaIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "submitPoaisAllowed");
                int submitPoaReason = CursorUtil.getColumnIndexOrThrow(cursor, "submitPoareason");
                int submitSofIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "submitSofisAllowed");
                int submitSofReason = CursorUtil.getColumnIndexOrThrow(cursor, "submitSofreason");
                int submitAdditionalDocsIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "submitAdditionalDocsisAllowed");
                int submitAdditionalDocsReason = CursorUtil.getColumnIndexOrThrow(cursor, "submitAdditionalDocsreason");
                int submitCddChecklistIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "submitCDDChecklistisAllowed");
                int submitCddChecklistReason = CursorUtil.getColumnIndexOrThrow(cursor, "submitCDDChecklistreason");
                int submitEddChecklistIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "submitEDDChecklistisAllowed");
                int submitEddChecklistReason = CursorUtil.getColumnIndexOrThrow(cursor, "submitEDDChecklistreason");
                int verificationLockIsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "verificationLockisAllowed");
                int verificationLockReason = CursorUtil.getColumnIndexOrThrow(cursor, "verificationLockreason");
                // Capacity comes from the row count so the list does not grow while filling; a
                // query with no rows returns an empty list, not null.
                ArrayList<ProfileEntity> profiles = new ArrayList<ProfileEntity>(cursor.getCount());
                do
                {
                    // The first moveToNext places the cursor on row one, and a false result ends
                    // the loop, so an empty cursor breaks at once.
                    if(!cursor.moveToNext())
                        break;
                    // Plain text columns are passed through as read, so a NULL id, username,
                    // affiliate URL or nickname reaches ProfileEntity as null.
                    String profileId = cursor.getString(id);
                    String profileUsername = cursor.getString(username);
                    String profileAffiliateUrl = cursor.getString(affiliateUrl);
                    String displayName = cursor.getString(nickname);
                    // The promos column holds one encoded string that
                    // stringListConverter.decodePromos expands into the list of
                    // CardReplacementType values.
                    List<CardReplacementType> promos = dao.stringListConverter.decodePromos(cursor.getString(promosIndex));
                    // Booleans are stored as integers: any nonzero value is true, and 0 or a NULL
                    // column, which getInt reads as 0, gives false.
                    boolean wxtTermsAccepted = cursor.getInt(wxtTermsAcceptedIndex) != 0;
                    // An embedded object is null only when all of its columns are null.
                    AvatarInfoEntity avatarInfo;
                    // If only one of the two avatar columns is set, an AvatarInfoEntity is still
                    // built and the missing value comes through as null.
                    if ((cursor.isNull(publicId)) && (cursor.isNull(url)))
                        avatarInfo = null;
                    else
                        avatarInfo = new AvatarInfoEntity(cursor.getString(publicId), cursor.getString(url));
                    PersonalInfoEntity personalInfo;
                    // All 32 personal-info columns are tested, so a single non-null one, for
                    // example only personalInfocity, builds a PersonalInfoEntity in which every
                    // other field falls back to null or false.
                    if ((cursor.isNull(personalInfoDateOfBirth)) && (cursor.isNull(personalInfoFirstName)) && (cursor.isNull(personalInfoLastName)) && (cursor.isNull(personalInfoFullName)) && (cursor.isNull(personalInfoCountryCode)) && (cursor.isNull(personalInfoNumberWithoutCode)) && (cursor.isNull(personalInfoIsPhoneVerified)) && (cursor.isNull(personalInfoNationality)) && (cursor.isNull(personalInfoPoiDocumentNumber)) && (cursor.isNull(personalInfoIdNumber)) && (cursor.isNull(personalInfoIsResident)) && (cursor.isNull(personalInfoLine1)) && (cursor.isNull(personalInfoLine2)) && (cursor.isNull(personalInfoStreet)) && (cursor.isNull(personalInfoBuilding)) && (cursor.isNull(personalInfoFlat)) && (cursor.isNull(personalInfoCity)) && (cursor.isNull(personalInfoState)) && (cursor.isNull(personalInfoCountry)) && (cursor.isNull(personalInfoZipCode)) && (cursor.isNull(personalInfoEditNameAndDobIsAllowed)) && (cursor.isNull(personalInfoEditNameAndDobReason)) && (cursor.isNull(personalInfoEditAddressIsAllowed)) && (cursor.isNull(personalInfoEditAddressReason)) && (cursor.isNull(personalInfoRequiredNationalityIsAllowed)) && (cursor.isNull(personalInfoRequiredNationalityReason)) && (cursor.isNull(personalInfoRequiredPoiDocumentNumberIsAllowed)) && (cursor.isNull(personalInfoRequiredPoiDocumentNumberReason)) && (cursor.isNull(personalInfoRequiredIdNumberIsAllowed)) && (cursor.isNull(personalInfoRequiredIdNumberReason)) && (cursor.isNull(personalInfoEditCountryIsAllowed)) && (cursor.isNull(personalInfoEditCountryReason)))
                        personalInfo = null;
                    else
                        personalInfo = new PersonalInfoEntity(dao.dateConverter.toDateTime((cursor.isNull(personalInfoDateOfBirth)) ? null : Long.valueOf(cursor.getLong(personalInfoDateOfBirth))), cursor.getString(personalInfoFirstName), cursor.getString(personalInfoLastName), cursor.getString(personalInfoFullName), cursor.getString(personalInfoCountryCode), cursor.getString(personalInfoNumberWithoutCode), cursor.getInt(personalInfoIsPhoneVerified) != 0, cursor.getString(personalInfoNationality), cursor.getString(personalInfoPoiDocumentNumber), cursor.getString(personalInfoIdNumber), cursor.getInt(personalInfoIsResident) != 0, (cursor.isNull(personalInfoLine1)) && (cursor.isNull(personalInfoLine2)) && (cursor.isNull(personalInfoStreet)) && (cursor.isNull(personalInfoBuilding)) && (cursor.isNull(personalInfoFlat)) && (cursor.isNull(personalInfoCity)) && (cursor.isNull(personalInfoState)) && (cursor.isNull(personalInfoCountry)) && (cursor.isNull(personalInfoZipCode)) ? null : new PersonalInfoAddressEntity(cursor.getString(personalInfoLine1), cursor.getString(personalInfoLine2), cursor.getString(personalInfoStreet), cursor.getString(personalInfoBuilding), cursor.getString(personalInfoFlat), cursor.getString(personalInfoCity), cursor.getString(personalInfoState), cursor.getString(personalInfoCountry), cursor.getString(personalInfoZipCode)), (cursor.isNull(personalInfoEditNameAndDobIsAllowed)) && (cursor.isNull(personalInfoEditNameAndDobReason)) && (cursor.isNull(personalInfoEditAddressIsAllowed)) && (cursor.isNull(personalInfoEditAddressReason)) && (cursor.isNull(personalInfoRequiredNationalityIsAllowed)) && (cursor.isNull(personalInfoRequiredNationalityReason)) && (cursor.isNull(personalInfoRequiredPoiDocumentNumberIsAllowed)) && (cursor.isNull(personalInfoRequiredPoiDocumentNumberReason)) && (cursor.isNull(personalInfoRequiredIdNumberIsAllowed)) && (cursor.isNull(personalInfoRequiredIdNumberReason)) && (cursor.isNull(personalInfoEditCountryIsAllowed)) && (cursor.isNull(personalInfoEditCountryReason)) ? null : new PersonalInfoActionsEntity((cursor.isNull(personalInfoEditNameAndDobIsAllowed)) && (cursor.isNull(personalInfoEditNameAndDobReason)) ? null : new ActionEntity(cursor.getInt(personalInfoEditNameAndDobIsAllowed) != 0, dao.actionsConverter.codeToReason(cursor.getInt(personalInfoEditNameAndDobReason))), (cursor.isNull(personalInfoEditAddressIsAllowed)) && (cursor.isNull(personalInfoEditAddressReason)) ? null : new ActionEntity(cursor.getInt(personalInfoEditAddressIsAllowed) != 0, dao.actionsConverter.codeToReason(cursor.getInt(personalInfoEditAddressReason))), (cursor.isNull(personalInfoRequiredNationalityIsAllowed)) && (cursor.isNull(personalInfoRequiredNationalityReason)) ? null : new ActionEntity(cursor.getInt(personalInfoRequiredNationalityIsAllowed) != 0, dao.actionsConverter.codeToReason(cursor.getInt(personalInfoRequiredNationalityReason))), (cursor.isNull(personalInfoRequiredPoiDocumentNumberIsAllowed)) && (cursor.isNull(personalInfoRequiredPoiDocumentNumberReason)) ? null : new ActionEntity(cursor.getInt(personalInfoRequiredPoiDocumentNumberIsAllowed) != 0, dao.actionsConverter.codeToReason(cursor.getInt(personalInfoRequiredPoiDocumentNumberReason))), (cursor.isNull(personalInfoRequiredIdNumberIsAllowed)) && (cursor.isNull(personalInfoRequiredIdNumberReason)) ? null : new ActionEntity(cursor.getInt(personalInfoRequiredIdNumberIsAllowed) != 0, dao.actionsConverter.codeToReason(cursor.getInt(personalInfoRequiredIdNumberReason))), (cursor.isNull(personalInfoEditCountryIsAllowed)) && (cursor.isNull(personalInfoEditCountryReason)) ? null : new ActionEntity(cursor.getInt(personalInfoEditCountryIsAllowed) != 0, dao.actionsConverter.codeToReason(cursor.getInt(personalInfoEditCountryReason)))));
                    SettingsInfoEntity settingsInfo;
                    // A row with only referenceCurrencyCode set still builds settings, with
                    // two-factor disabled because the NULL flag reads as 0.
                    if ((cursor.isNull(isTwoFactorEnabled)) && (cursor.isNull(twoFactorAuthCode)) && (cursor.isNull(twoFactorAuthCodeQr)) && (cursor.isNull(countryCode)) && (cursor.isNull(referenceCurrencyCode)))
                        settingsInfo = null;
                    else
                        settingsInfo = new SettingsInfoEntity(cursor.getInt(isTwoFactorEnabled) != 0, cursor.getString(twoFactorAuthCode), cursor.getString(twoFactorAuthCodeQr), cursor.getString(countryCode), cursor.getString(referenceCurrencyCode));
                    VerificationInfoEntity verificationInfo;
                    // The verification group spans 17 columns: the three status columns plus seven
                    // action pairs.
                    if ((cursor.isNull(profileStatus)) && (cursor.isNull(verificationStatus)) && (cursor.isNull(warning)) && (cursor.isNull(submitPoiIsAllowed)) && (cursor.isNull(submitPoiReason)) && (cursor.isNull(submitPoaIsAllowed)) && (cursor.isNull(submitPoaReason)) && (cursor.isNull(submitSofIsAllowed)) && (cursor.isNull(submitSofReason)) && (cursor.isNull(submitAdditionalDocsIsAllowed)) && (cursor.isNull(submitAdditionalDocsReason)) && (cursor.isNull(submitCddChecklistIsAllowed)) && (cursor.isNull(submitCddChecklistReason)) && (cursor.isNull(submitEddChecklistIsAllowed)) && (cursor.isNull(submitEddChecklistReason)) && (cursor.isNull(verificationLockIsAllowed)) && (cursor.isNull(verificationLockReason)))
                        verificationInfo = null;
                    else
                    {
                        // The three status ints are converted even when their columns are NULL, so
                        // with only warning set, the profile and verification statuses are
                        // converted from 0.
                        AddressStatus profileStatusType = dao.verificationConverter.toAddressStatus(cursor.getInt(profileStatus));
                        DbVerificationStatus verificationStatusType = dao.verificationConverter.toVerificationStatus(cursor.getInt(verificationStatus));
                        DocumentUploadType warningType = dao.verificationConverter.toDocumentUploadType(cursor.getInt(warning));
                        VerificationActionsEntity verificationActions;
                        // This test covers the 14 action columns only, so a row with statuses but
                        // no action data gets verification info whose actions are null.
                        if ((cursor.isNull(submitPoiIsAllowed)) && (cursor.isNull(submitPoiReason)) && (cursor.isNull(submitPoaIsAllowed)) && (cursor.isNull(submitPoaReason)) && (cursor.isNull(submitSofIsAllowed)) && (cursor.isNull(submitSofReason)) && (cursor.isNull(submitAdditionalDocsIsAllowed)) && (cursor.isNull(submitAdditionalDocsReason)) && (cursor.isNull(submitCddChecklistIsAllowed)) && (cursor.isNull(submitCddChecklistReason)) && (cursor.isNull(submitEddChecklistIsAllowed)) && (cursor.isNull(submitEddChecklistReason)) && (cursor.isNull(verificationLockIsAllowed)) && (cursor.isNull(verificationLockReason)))
                            verificationActions = null;
                        else
                            verificationActions = new VerificationActionsEntity((cursor.isNull(submitPoiIsAllowed)) && (cursor.isNull(submitPoiReason)) ? null : new ActionEntity(cursor.getInt(submitPoiIsAllowed) != 0, dao.actionsConverter.codeToReason(cursor.getInt(submitPoiReason))), (cursor.isNull(submitPoaIsAllowed)) && (cursor.isNull(submitPoaReason)) ? null : new ActionEntity(cursor.getInt(submitPoaIsAllowed) != 0, dao.actionsConverter.codeToReason(cursor.getInt(submitPoaReason))), (cursor.isNull(submitSofIsAllowed)) && (cursor.isNull(submitSofReason)) ? null : new ActionEntity(cursor.getInt(submitSofIsAllowed) != 0, dao.actionsConverter.codeToReason(cursor.getInt(submitSofReason))), (cursor.isNull(submitAdditionalDocsIsAllowed)) && (cursor.isNull(submitAdditionalDocsReason)) ? null : new ActionEntity(cursor.getInt(submitAdditionalDocsIsAllowed) != 0, dao.actionsConverter.codeToReason(cursor.getInt(submitAdditionalDocsReason))), (cursor.isNull(submitCddChecklistIsAllowed)) && (cursor.isNull(submitCddChecklistReason)) ? null : new ActionEntity(cursor.getInt(submitCddChecklistIsAllowed) != 0, dao.actionsConverter.codeToReason(cursor.getInt(submitCddChecklistReason))), (cursor.isNull(submitEddChecklistIsAllowed)) && (cursor.isNull(submitEddChecklistReason)) ? null : new ActionEntity(cursor.getInt(submitEddChecklistIsAllowed) != 0, dao.actionsConverter.codeToReason(cursor.getInt(submitEddChecklistReason))), (cursor.isNull(verificationLockIsAllowed)) && (cursor.isNull(verificationLockReason)) ? null : new ActionEntity(cursor.getInt(verificationLockIsAllowed) != 0, dao.actionsConverter.codeToReason(cursor.getInt(verificationLockReason))));
                        // The constructor takes actions before the warning type, an order
                        // different from the one in which the values were read.
                        verificationInfo = new VerificationInfoEntity(profileStatusType, verificationStatusType, verificationActions, warningType);
                    }
                    // Promos and the terms flag come last in the ProfileEntity constructor, though
                    // they were read before the nested objects.
                    profiles.add(new ProfileEntity(profileId, profileUsername, profileAffiliateUrl, displayName, avatarInfo, personalInfo, settingsInfo, verificationInfo, promos, wxtTermsAccepted));
                } while(true);
                // This runs only after every row has been mapped; an exception from any converter
                // or constructor skips it, so endTransaction then closes the transaction without
                // it being marked successful.
                dao.database.setTransactionSuccessful();
                // The list is returned from inside both try blocks, so the cursor is closed and
                // the transaction ended before the caller receives it.
                return profiles;
            } finally {
                // Runs on both success and failure, and before the outer finally, so no open
                // cursor outlives the transaction.
                cursor.close();
            }
        } finally {
            // Always runs, whether the transaction was marked successful or an exception is
            // propagating to the caller of call.
            dao.database.endTransaction();
        }
    }
}
