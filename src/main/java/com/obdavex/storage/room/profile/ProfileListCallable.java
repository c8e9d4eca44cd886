/*
 * Maps the rows of a prepared Room query into ProfileEntity objects for an RxRoom observable.
 * call() opens a transaction, runs the query held in statement, and looks up every column index
 * once. It then walks the cursor and builds each profile with its nested avatar, personal-info,
 * address, settings, verification and per-action objects. Integer codes and the promos string are
 * decoded through the converter fields of the ProfileDaoImpl passed in, which also supplies the
 * database the query runs on. The same query object serves every call() and is released to Room's
 * pool only in finalize, while the cursor is closed before the transaction ends on both normal and
 * exceptional paths.
 */
package com.obdavex.storage.room.profile;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.obdavex.db.common.verification.DbReason;
import com.obdavex.db.common.request.CardReplacementType;
import com.obdavex.db.common.request.DocumentUploadType;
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
 * RxRoom can invoke call() once per emission, so nothing here may be used up by a single call
 * except the cursor it opens.
 */
class ProfileListCallable implements Callable<List<ProfileEntity>> {
    /**
     * Arrives already bound by the DAO; call() only reads it, so every re-query runs with the same
     * bindings.
     */
    final RoomSQLiteQuery statement;

    final ProfileDaoImpl dao;

    ProfileListCallable(ProfileDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // Releases the query back to its pool once this callable is collected.
    @Override
    protected void finalize() {
        // Tying release to finalize keeps the query alive for as long as RxRoom holds this
        // callable and may call it again.
        statement.release();
    }

    @Override
    public List<ProfileEntity> call() throws Exception {
        // The read runs in a transaction so all rows come from one state of the database; success
        // is marked only after the last row has been mapped.
        dao.database.beginTransaction();
        try {
            // The false flag tells Room not to copy the cursor first, so rows are read straight
            // from the query result.
            final Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, statement, false);
            try {
                // Every index is resolved once, before the loop; getColumnIndexOrThrow throws if
                // any of these 62 names is absent from the result, so a missing column fails the
                // whole call before a single row is mapped.
                final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                final int _cursorIndexOfAffiliateUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "affiliateUrl");
                final int _cursorIndexOfNickname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
                final int _cursorIndexOfPromos = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promos");
                // The terms flag is read from the column named wxtTermsAccepted, not from one
                // matching the local variable's name.
                final int _cursorIndexOfIsTermsAccepted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "wxtTermsAccepted");
                // publicId and url carry no prefix; together they back the avatar object built in
                // the loop.
                final int _cursorIndexOfPublicId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publicId");
                final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                // Embedded columns are named by joining prefixes and field names: personalInfo
                // plus dateOfBirth gives personalInfodateOfBirth, and personalInfo plus
                // editNameAndDob plus isAllowed gives personalInfoeditNameAndDobisAllowed.
                final int _cursorIndexOfDateOfBirth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfodateOfBirth");
                final int _cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfofirstName");
                final int _cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfolastName");
                final int _cursorIndexOfFullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfofullName");
                final int _cursorIndexOfCountryCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfocountryCode");
                final int _cursorIndexOfNumberWithoutCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfonumberWithoutCode");
                final int _cursorIndexOfIsPhoneVerified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfoisPhoneVerified");
                final int _cursorIndexOfNationality = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfonationality");
                final int _cursorIndexOfPoiDocumentNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfopoiDocumentNumber");
                final int _cursorIndexOfIdNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfoidNumber");
                final int _cursorIndexOfIsResident = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfoisResident");
                final int _cursorIndexOfLine1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfoline1");
                final int _cursorIndexOfLine2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfoline2");
                final int _cursorIndexOfStreet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfostreet");
                final int _cursorIndexOfBuilding = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfobuilding");
                final int _cursorIndexOfFlat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfoflat");
                final int _cursorIndexOfCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfocity");
                final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfostate");
                final int _cursorIndexOfCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfocountry");
                final int _cursorIndexOfZipCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfozipCode");
                // Numeric suffixes pair each isAllowed index with its reason index: none is
                // editNameAndDob, _1 editAddress, _2 requiredNationality, _3
                // requiredPoiDocumentNumber, _4 requiredIdNumber and _5 editCountry.
                final int _cursorIndexOfIsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfoeditNameAndDobisAllowed");
                final int _cursorIndexOfReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfoeditNameAndDobreason");
                final int _cursorIndexOfIsAllowed_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfoeditAddressisAllowed");
                final int _cursorIndexOfReason_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfoeditAddressreason");
                final int _cursorIndexOfIsAllowed_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInforequiredNationalityisAllowed");
                final int _cursorIndexOfReason_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInforequiredNationalityreason");
                final int _cursorIndexOfIsAllowed_3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInforequiredPoiDocumentNumberisAllowed");
                final int _cursorIndexOfReason_3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInforequiredPoiDocumentNumberreason");
                final int _cursorIndexOfIsAllowed_4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInforequiredIdNumberisAllowed");
                final int _cursorIndexOfReason_4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInforequiredIdNumberreason");
                final int _cursorIndexOfIsAllowed_5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfoeditCountryisAllowed");
                final int _cursorIndexOfReason_5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "personalInfoeditCountryreason");
                // Settings columns carry no prefix; countryCode here is a separate column from
                // personalInfocountryCode, hence the _1 suffix on its index.
                final int _cursorIndexOfIsTwoFactorEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTwoFactorEnabled");
                final int _cursorIndexOfTwoFactorAuthCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "twoFactorAuthCode");
                final int _cursorIndexOfTwoFactorAuthCodeQr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "twoFactorAuthCodeQr");
                final int _cursorIndexOfCountryCode_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                final int _cursorIndexOfReferenceCurrencyCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "referenceCurrencyCode");
                // profileStatus, verificationStatus and warning hold integer codes that the DAO's
                // verification converter turns into enum values.
                final int _cursorIndexOfProfileStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "profileStatus");
                final int _cursorIndexOfVerificationStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "verificationStatus");
                final int _cursorIndexOfWarning = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "warning");
                // Suffixes _6 to _12 continue the action pairs for the verification block:
                // submitPoi, submitPoa, submitSof, submitAdditionalDocs, submitCDDChecklist,
                // submitEDDChecklist and verificationLock.
                final int _cursorIndexOfIsAllowed_6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submitPoiisAllowed");
                final int _cursorIndexOfReason_6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submitPoireason");
                final int _cursorIndexOfIsAllowed_7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submitPoaisAllowed");
                final int _cursorIndexOfReason_7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submitPoareason");
                final int _cursorIndexOfIsAllowed_8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submitSofisAllowed");
                final int _cursorIndexOfReason_8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submitSofreason");
                final int _cursorIndexOfIsAllowed_9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submitAdditionalDocsisAllowed");
                final int _cursorIndexOfReason_9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submitAdditionalDocsreason");
                final int _cursorIndexOfIsAllowed_10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submitCDDChecklistisAllowed");
                final int _cursorIndexOfReason_10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submitCDDChecklistreason");
                final int _cursorIndexOfIsAllowed_11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submitEDDChecklistisAllowed");
                final int _cursorIndexOfReason_11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "submitEDDChecklistreason");
                final int _cursorIndexOfIsAllowed_12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "verificationLockisAllowed");
                final int _cursorIndexOfReason_12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "verificationLockreason");
                // getCount only presizes the list; rows are appended in cursor order, so a query
                // with no rows yields an empty list, never null.
                final List<ProfileEntity> _result = new ArrayList<ProfileEntity>(_cursor.getCount());
                // moveToNext starts before the first row and returns false once past the last, so
                // each row is visited exactly once.
                while (_cursor.moveToNext()) {
                    final String _tmpId;
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    final String _tmpUsername;
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                    final String _tmpAffiliateUrl;
                    _tmpAffiliateUrl = _cursor.getString(_cursorIndexOfAffiliateUrl);
                    final String _tmpNickname;
                    _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                    // Promos are kept as one string and decoded by decodePromos into a list of
                    // CardReplacementType; whatever the converter returns is passed unchanged into
                    // the profile.
                    final List<CardReplacementType> _tmpPromos;
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfPromos);
                    _tmpPromos = dao.stringListConverter.decodePromos(_tmp);
                    // Flags are stored as integers and read as nonzero: 0 gives false, while 1 or
                    // any other nonzero value such as 2 gives true.
                    final boolean _tmpTermsAccepted;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsTermsAccepted);
                    _tmpTermsAccepted = _tmp_3 != 0;
                    // An embedded object is left null only when every one of its columns is NULL;
                    // if even one is set, the object is built and its other fields are read as
                    // they are. Example: url set and publicId NULL gives an AvatarInfoEntity that
                    // carries the url.
                    final AvatarInfoEntity _tmpAvatarInfo;
                    if (_cursor.isNull(_cursorIndexOfPublicId) && _cursor.isNull(_cursorIndexOfUrl)) {
                        _tmpAvatarInfo = null;
                    } else {
                        final String _tmpPublicId;
                        _tmpPublicId = _cursor.getString(_cursorIndexOfPublicId);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        _tmpAvatarInfo = new AvatarInfoEntity(_tmpPublicId,_tmpUrl);
                    }
                    // This test spans 32 columns: the 11 personal fields, the 9 address columns
                    // and the 12 action columns, because address and actions are nested inside
                    // personal info. A row with only personalInfocity set therefore still yields a
                    // PersonalInfoEntity whose address carries that city.
                    final PersonalInfoEntity _tmpPersonalInfo;
                    if (_cursor.isNull(_cursorIndexOfDateOfBirth) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfNumberWithoutCode) && _cursor.isNull(_cursorIndexOfIsPhoneVerified) && _cursor.isNull(_cursorIndexOfNationality) && _cursor.isNull(_cursorIndexOfPoiDocumentNumber) && _cursor.isNull(_cursorIndexOfIdNumber) && _cursor.isNull(_cursorIndexOfIsResident) && _cursor.isNull(_cursorIndexOfLine1) && _cursor.isNull(_cursorIndexOfLine2) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfBuilding) && _cursor.isNull(_cursorIndexOfFlat) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfIsAllowed) && _cursor.isNull(_cursorIndexOfReason) && _cursor.isNull(_cursorIndexOfIsAllowed_1) && _cursor.isNull(_cursorIndexOfReason_1) && _cursor.isNull(_cursorIndexOfIsAllowed_2) && _cursor.isNull(_cursorIndexOfReason_2) && _cursor.isNull(_cursorIndexOfIsAllowed_3) && _cursor.isNull(_cursorIndexOfReason_3) && _cursor.isNull(_cursorIndexOfIsAllowed_4) && _cursor.isNull(_cursorIndexOfReason_4) && _cursor.isNull(_cursorIndexOfIsAllowed_5) && _cursor.isNull(_cursorIndexOfReason_5)) {
                        _tmpPersonalInfo = null;
                    } else {
                        final DateTime _tmpDateOfBirth;
                        // A NULL birth date becomes a null Long before conversion, so toDateTime
                        // receives null instead of a number read from an empty cell.
                        final java.lang.Long _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(_cursorIndexOfDateOfBirth);
                        }
                        _tmpDateOfBirth = dao.dateConverter.toDateTime(_tmp_4);
                        final String _tmpFirstName;
                        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                        final String _tmpLastName;
                        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        final String _tmpFullName;
                        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                        final String _tmpCountryCode;
                        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        final String _tmpNumberWithoutCode;
                        _tmpNumberWithoutCode = _cursor.getString(_cursorIndexOfNumberWithoutCode);
                        final boolean _tmpIsPhoneVerified;
                        final int _tmp_5;
                        // Phone-verified and resident flags follow the same nonzero rule, 0 false
                        // and anything else true.
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPhoneVerified);
                        _tmpIsPhoneVerified = _tmp_5 != 0;
                        final String _tmpNationality;
                        _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
                        final String _tmpPoiDocumentNumber;
                        _tmpPoiDocumentNumber = _cursor.getString(_cursorIndexOfPoiDocumentNumber);
                        final String _tmpIdNumber;
                        _tmpIdNumber = _cursor.getString(_cursorIndexOfIdNumber);
                        final boolean _tmpIsResident;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsResident);
                        _tmpIsResident = _tmp_6 != 0;
                        // The address gets its own all-NULL test over its 9 columns, so personal
                        // info without address data carries a null address rather than an empty
                        // object.
                        final PersonalInfoAddressEntity _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfLine1) && _cursor.isNull(_cursorIndexOfLine2) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfBuilding) && _cursor.isNull(_cursorIndexOfFlat) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfZipCode)) {
                            _tmpAddress = null;
                        } else {
                            final String _tmpLine1;
                            _tmpLine1 = _cursor.getString(_cursorIndexOfLine1);
                            final String _tmpLine2;
                            _tmpLine2 = _cursor.getString(_cursorIndexOfLine2);
                            final String _tmpStreet;
                            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                            final String _tmpBuilding;
                            _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
                            final String _tmpFlat;
                            _tmpFlat = _cursor.getString(_cursorIndexOfFlat);
                            final String _tmpCity;
                            _tmpCity = _cursor.getString(_cursorIndexOfCity);
                            final String _tmpState;
                            _tmpState = _cursor.getString(_cursorIndexOfState);
                            final String _tmpCountry;
                            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                            final String _tmpZipCode;
                            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
                            _tmpAddress = new PersonalInfoAddressEntity(_tmpLine1,_tmpLine2,_tmpStreet,_tmpBuilding,_tmpFlat,_tmpCity,_tmpState,_tmpCountry,_tmpZipCode);
                        }
                        // The actions block is null only when all 12 of its columns are NULL;
                        // inside it each ActionEntity is tested on its own pair. Example: only
                        // personalInfoeditAddressreason set gives an actions object with
                        // editAddress built and the other five entries null.
                        final PersonalInfoActionsEntity _tmpActions;
                        if (_cursor.isNull(_cursorIndexOfIsAllowed) && _cursor.isNull(_cursorIndexOfReason) && _cursor.isNull(_cursorIndexOfIsAllowed_1) && _cursor.isNull(_cursorIndexOfReason_1) && _cursor.isNull(_cursorIndexOfIsAllowed_2) && _cursor.isNull(_cursorIndexOfReason_2) && _cursor.isNull(_cursorIndexOfIsAllowed_3) && _cursor.isNull(_cursorIndexOfReason_3) && _cursor.isNull(_cursorIndexOfIsAllowed_4) && _cursor.isNull(_cursorIndexOfReason_4) && _cursor.isNull(_cursorIndexOfIsAllowed_5) && _cursor.isNull(_cursorIndexOfReason_5)) {
                            _tmpActions = null;
                        } else {
                            final ActionEntity _tmpEditNameAndDob;
                            if (_cursor.isNull(_cursorIndexOfIsAllowed) && _cursor.isNull(_cursorIndexOfReason)) {
                                _tmpEditNameAndDob = null;
                            } else {
                                // isAllowed follows the nonzero rule, and the reason is an integer
                                // code that codeToReason maps to a DbReason.
                                final boolean _tmpIsAllowed;
                                final int _tmp_7;
                                _tmp_7 = _cursor.getInt(_cursorIndexOfIsAllowed);
                                _tmpIsAllowed = _tmp_7 != 0;
                                final DbReason _tmpReason;
                                final int _tmp_8;
                                _tmp_8 = _cursor.getInt(_cursorIndexOfReason);
                                _tmpReason = dao.actionsConverter.codeToReason(_tmp_8);
                                _tmpEditNameAndDob = new ActionEntity(_tmpIsAllowed,_tmpReason);
                            }
                            final ActionEntity _tmpEditAddress;
                            if (_cursor.isNull(_cursorIndexOfIsAllowed_1) && _cursor.isNull(_cursorIndexOfReason_1)) {
                                _tmpEditAddress = null;
                            } else {
                                final boolean _tmpIsAllowed_1;
                                final int _tmp_9;
                                _tmp_9 = _cursor.getInt(_cursorIndexOfIsAllowed_1);
                                _tmpIsAllowed_1 = _tmp_9 != 0;
                                final DbReason _tmpReason_1;
                                final int _tmp_10;
                                _tmp_10 = _cursor.getInt(_cursorIndexOfReason_1);
                                _tmpReason_1 = dao.actionsConverter.codeToReason(_tmp_10);
                                _tmpEditAddress = new ActionEntity(_tmpIsAllowed_1,_tmpReason_1);
                            }
                            // This pair and the ones after it repeat the same pattern with
                            // suffixes _2 to _5; changing a pair's columns means changing both its
                            // index lookup above and its test here.
                            final ActionEntity _tmpRequiredNationality;
                            if (_cursor.isNull(_cursorIndexOfIsAllowed_2) && _cursor.isNull(_cursorIndexOfReason_2)) {
                                _tmpRequiredNationality = null;
                            } else {
                                final boolean _tmpIsAllowed_2;
                                final int _tmp_11;
                                _tmp_11 = _cursor.getInt(_cursorIndexOfIsAllowed_2);
                                _tmpIsAllowed_2 = _tmp_11 != 0;
                                final DbReason _tmpReason_2;
                                final int _tmp_12;
                                _tmp_12 = _cursor.getInt(_cursorIndexOfReason_2);
                                _tmpReason_2 = dao.actionsConverter.codeToReason(_tmp_12);
                                _tmpRequiredNationality = new ActionEntity(_tmpIsAllowed_2,_tmpReason_2);
                            }
                            final ActionEntity _tmpRequiredPoiDocumentNumber;
                            if (_cursor.isNull(_cursorIndexOfIsAllowed_3) && _cursor.isNull(_cursorIndexOfReason_3)) {
                                _tmpRequiredPoiDocumentNumber = null;
                            } else {
                                final boolean _tmpIsAllowed_3;
                                final int _tmp_13;
                                _tmp_13 = _cursor.getInt(_cursorIndexOfIsAllowed_3);
                                _tmpIsAllowed_3 = _tmp_13 != 0;
                                final DbReason _tmpReason_3;
                                final int _tmp_14;
                                _tmp_14 = _cursor.getInt(_cursorIndexOfReason_3);
                                _tmpReason_3 = dao.actionsConverter.codeToReason(_tmp_14);
                                _tmpRequiredPoiDocumentNumber = new ActionEntity(_tmpIsAllowed_3,_tmpReason_3);
                            }
                            final ActionEntity _tmpRequiredIdNumber;
                            if (_cursor.isNull(_cursorIndexOfIsAllowed_4) && _cursor.isNull(_cursorIndexOfReason_4)) {
                                _tmpRequiredIdNumber = null;
                            } else {
                                final boolean _tmpIsAllowed_4;
                                final int _tmp_15;
                                _tmp_15 = _cursor.getInt(_cursorIndexOfIsAllowed_4);
                                _tmpIsAllowed_4 = _tmp_15 != 0;
                                final DbReason _tmpReason_4;
                                final int _tmp_16;
                                _tmp_16 = _cursor.getInt(_cursorIndexOfReason_4);
                                _tmpReason_4 = dao.actionsConverter.codeToReason(_tmp_16);
                                _tmpRequiredIdNumber = new ActionEntity(_tmpIsAllowed_4,_tmpReason_4);
                            }
                            final ActionEntity _tmpEditCountry;
                            if (_cursor.isNull(_cursorIndexOfIsAllowed_5) && _cursor.isNull(_cursorIndexOfReason_5)) {
                                _tmpEditCountry = null;
                            } else {
                                final boolean _tmpIsAllowed_5;
                                final int _tmp_17;
                                _tmp_17 = _cursor.getInt(_cursorIndexOfIsAllowed_5);
                                _tmpIsAllowed_5 = _tmp_17 != 0;
                                final DbReason _tmpReason_5;
                                final int _tmp_18;
                                _tmp_18 = _cursor.getInt(_cursorIndexOfReason_5);
                                _tmpReason_5 = dao.actionsConverter.codeToReason(_tmp_18);
                                _tmpEditCountry = new ActionEntity(_tmpIsAllowed_5,_tmpReason_5);
                            }
                            // Arguments follow the PersonalInfoActionsEntity constructor order
                            // (editNameAndDob, editAddress, requiredNationality,
                            // requiredPoiDocumentNumber, requiredIdNumber, editCountry); all six
                            // share one type, so a swap would still compile but move permissions
                            // to the wrong action.
                            _tmpActions = new PersonalInfoActionsEntity(_tmpEditNameAndDob,_tmpEditAddress,_tmpRequiredNationality,_tmpRequiredPoiDocumentNumber,_tmpRequiredIdNumber,_tmpEditCountry);
                        }
                        // All 13 values are positional and several are plain Strings, so
                        // reordering would compile but scramble names, numbers and codes; address
                        // and actions, built above, go last.
                        _tmpPersonalInfo = new PersonalInfoEntity(_tmpDateOfBirth,_tmpFirstName,_tmpLastName,_tmpFullName,_tmpCountryCode,_tmpNumberWithoutCode,_tmpIsPhoneVerified,_tmpNationality,_tmpPoiDocumentNumber,_tmpIdNumber,_tmpIsResident,_tmpAddress,_tmpActions);
                    }
                    final SettingsInfoEntity _tmpSettingsInfo;
                    // Settings become null only when all 5 settings columns are NULL; otherwise
                    // the two-factor flag uses the nonzero rule and the four strings are read as
                    // they are.
                    if (_cursor.isNull(_cursorIndexOfIsTwoFactorEnabled) && _cursor.isNull(_cursorIndexOfTwoFactorAuthCode) && _cursor.isNull(_cursorIndexOfTwoFactorAuthCodeQr) && _cursor.isNull(_cursorIndexOfCountryCode_1) && _cursor.isNull(_cursorIndexOfReferenceCurrencyCode)) {
                        _tmpSettingsInfo = null;
                    } else {
                        final boolean _tmpIsTwoFactorEnabled;
                        final int _tmp_19;
                        _tmp_19 = _cursor.getInt(_cursorIndexOfIsTwoFactorEnabled);
                        _tmpIsTwoFactorEnabled = _tmp_19 != 0;
                        final String _tmpTwoFactorAuthCode;
                        _tmpTwoFactorAuthCode = _cursor.getString(_cursorIndexOfTwoFactorAuthCode);
                        final String _tmpTwoFactorAuthCodeQr;
                        _tmpTwoFactorAuthCodeQr = _cursor.getString(_cursorIndexOfTwoFactorAuthCodeQr);
                        final String _tmpCountryCode_1;
                        _tmpCountryCode_1 = _cursor.getString(_cursorIndexOfCountryCode_1);
                        final String _tmpReferenceCurrencyCode;
                        _tmpReferenceCurrencyCode = _cursor.getString(_cursorIndexOfReferenceCurrencyCode);
                        _tmpSettingsInfo = new SettingsInfoEntity(_tmpIsTwoFactorEnabled,_tmpTwoFactorAuthCode,_tmpTwoFactorAuthCodeQr,_tmpCountryCode_1,_tmpReferenceCurrencyCode);
                    }
                    final VerificationInfoEntity _tmpVerificationInfo;
                    // The verification test covers 17 columns: 3 status codes plus the 14 columns
                    // of its 7 action pairs.
                    if (_cursor.isNull(_cursorIndexOfProfileStatus) && _cursor.isNull(_cursorIndexOfVerificationStatus) && _cursor.isNull(_cursorIndexOfWarning) && _cursor.isNull(_cursorIndexOfIsAllowed_6) && _cursor.isNull(_cursorIndexOfReason_6) && _cursor.isNull(_cursorIndexOfIsAllowed_7) && _cursor.isNull(_cursorIndexOfReason_7) && _cursor.isNull(_cursorIndexOfIsAllowed_8) && _cursor.isNull(_cursorIndexOfReason_8) && _cursor.isNull(_cursorIndexOfIsAllowed_9) && _cursor.isNull(_cursorIndexOfReason_9) && _cursor.isNull(_cursorIndexOfIsAllowed_10) && _cursor.isNull(_cursorIndexOfReason_10) && _cursor.isNull(_cursorIndexOfIsAllowed_11) && _cursor.isNull(_cursorIndexOfReason_11) && _cursor.isNull(_cursorIndexOfIsAllowed_12) && _cursor.isNull(_cursorIndexOfReason_12)) {
                        _tmpVerificationInfo = null;
                    } else {
                        final AddressStatus _tmpProfileStatus;
                        final int _tmp_20;
                        _tmp_20 = _cursor.getInt(_cursorIndexOfProfileStatus);
                        _tmpProfileStatus = dao.verificationConverter.toAddressStatus(_tmp_20);
                        final com.obdavex.db.common.request.status.DbVerificationStatus _tmpVerificationStatus;
                        final int _tmp_21;
                        _tmp_21 = _cursor.getInt(_cursorIndexOfVerificationStatus);
                        _tmpVerificationStatus = dao.verificationConverter.toVerificationStatus(_tmp_21);
                        final DocumentUploadType _tmpWarning;
                        final int _tmp_22;
                        _tmp_22 = _cursor.getInt(_cursorIndexOfWarning);
                        _tmpWarning = dao.verificationConverter.toDocumentUploadType(_tmp_22);
                        final VerificationActionsEntity _tmpVerificationActions;
                        // Same two-level nesting as the personal-info actions: the whole block is
                        // null only when all 14 columns are NULL, and each of the 7 pairs is then
                        // tested on its own.
                        if (_cursor.isNull(_cursorIndexOfIsAllowed_6) && _cursor.isNull(_cursorIndexOfReason_6) && _cursor.isNull(_cursorIndexOfIsAllowed_7) && _cursor.isNull(_cursorIndexOfReason_7) && _cursor.isNull(_cursorIndexOfIsAllowed_8) && _cursor.isNull(_cursorIndexOfReason_8) && _cursor.isNull(_cursorIndexOfIsAllowed_9) && _cursor.isNull(_cursorIndexOfReason_9) && _cursor.isNull(_cursorIndexOfIsAllowed_10) && _cursor.isNull(_cursorIndexOfReason_10) && _cursor.isNull(_cursorIndexOfIsAllowed_11) && _cursor.isNull(_cursorIndexOfReason_11) && _cursor.isNull(_cursorIndexOfIsAllowed_12) && _cursor.isNull(_cursorIndexOfReason_12)) {
                            _tmpVerificationActions = null;
                        } else {
                            final ActionEntity _tmpPoiAction;
                            if (_cursor.isNull(_cursorIndexOfIsAllowed_6) && _cursor.isNull(_cursorIndexOfReason_6)) {
                                _tmpPoiAction = null;
                            } else {
                                final boolean _tmpIsAllowed_6;
                                final int _tmp_23;
                                _tmp_23 = _cursor.getInt(_cursorIndexOfIsAllowed_6);
                                _tmpIsAllowed_6 = _tmp_23 != 0;
                                final DbReason _tmpReason_6;
                                final int _tmp_24;
                                _tmp_24 = _cursor.getInt(_cursorIndexOfReason_6);
                                _tmpReason_6 = dao.actionsConverter.codeToReason(_tmp_24);
                                _tmpPoiAction = new ActionEntity(_tmpIsAllowed_6,_tmpReason_6);
                            }
                            final ActionEntity _tmpPoaAction;
                            if (_cursor.isNull(_cursorIndexOfIsAllowed_7) && _cursor.isNull(_cursorIndexOfReason_7)) {
                                _tmpPoaAction = null;
                            } else {
                                final boolean _tmpIsAllowed_7;
                                final int _tmp_25;
                                _tmp_25 = _cursor.getInt(_cursorIndexOfIsAllowed_7);
                                _tmpIsAllowed_7 = _tmp_25 != 0;
                                final DbReason _tmpReason_7;
                                final int _tmp_26;
                                _tmp_26 = _cursor.getInt(_cursorIndexOfReason_7);
                                _tmpReason_7 = dao.actionsConverter.codeToReason(_tmp_26);
                                _tmpPoaAction = new ActionEntity(_tmpIsAllowed_7,_tmpReason_7);
                            }
                            final ActionEntity _tmpSofAction;
                            if (_cursor.isNull(_cursorIndexOfIsAllowed_8) && _cursor.isNull(_cursorIndexOfReason_8)) {
                                _tmpSofAction = null;
                            } else {
                                final boolean _tmpIsAllowed_8;
                                final int _tmp_27;
                                _tmp_27 = _cursor.getInt(_cursorIndexOfIsAllowed_8);
                                _tmpIsAllowed_8 = _tmp_27 != 0;
                                final DbReason _tmpReason_8;
                                final int _tmp_28;
                                _tmp_28 = _cursor.getInt(_cursorIndexOfReason_8);
                                _tmpReason_8 = dao.actionsConverter.codeToReason(_tmp_28);
                                _tmpSofAction = new ActionEntity(_tmpIsAllowed_8,_tmpReason_8);
                            }
                            final ActionEntity _tmpAdditionalDocsAction;
                            if (_cursor.isNull(_cursorIndexOfIsAllowed_9) && _cursor.isNull(_cursorIndexOfReason_9)) {
                                _tmpAdditionalDocsAction = null;
                            } else {
                                final boolean _tmpIsAllowed_9;
                                final int _tmp_29;
                                _tmp_29 = _cursor.getInt(_cursorIndexOfIsAllowed_9);
                                _tmpIsAllowed_9 = _tmp_29 != 0;
                                final DbReason _tmpReason_9;
                                final int _tmp_30;
                                _tmp_30 = _cursor.getInt(_cursorIndexOfReason_9);
                                _tmpReason_9 = dao.actionsConverter.codeToReason(_tmp_30);
                                _tmpAdditionalDocsAction = new ActionEntity(_tmpIsAllowed_9,_tmpReason_9);
                            }
                            final ActionEntity _tmpCddChecklistAction;
                            if (_cursor.isNull(_cursorIndexOfIsAllowed_10) && _cursor.isNull(_cursorIndexOfReason_10)) {
                                _tmpCddChecklistAction = null;
                            } else {
                                final boolean _tmpIsAllowed_10;
                                final int _tmp_31;
                                _tmp_31 = _cursor.getInt(_cursorIndexOfIsAllowed_10);
                                _tmpIsAllowed_10 = _tmp_31 != 0;
                                final DbReason _tmpReason_10;
                                final int _tmp_32;
                                _tmp_32 = _cursor.getInt(_cursorIndexOfReason_10);
                                _tmpReason_10 = dao.actionsConverter.codeToReason(_tmp_32);
                                _tmpCddChecklistAction = new ActionEntity(_tmpIsAllowed_10,_tmpReason_10);
                            }
                            final ActionEntity _tmpEddChecklistAction;
                            if (_cursor.isNull(_cursorIndexOfIsAllowed_11) && _cursor.isNull(_cursorIndexOfReason_11)) {
                                _tmpEddChecklistAction = null;
                            } else {
                                final boolean _tmpIsAllowed_11;
                                final int _tmp_33;
                                _tmp_33 = _cursor.getInt(_cursorIndexOfIsAllowed_11);
                                _tmpIsAllowed_11 = _tmp_33 != 0;
                                final DbReason _tmpReason_11;
                                final int _tmp_34;
                                _tmp_34 = _cursor.getInt(_cursorIndexOfReason_11);
                                _tmpReason_11 = dao.actionsConverter.codeToReason(_tmp_34);
                                _tmpEddChecklistAction = new ActionEntity(_tmpIsAllowed_11,_tmpReason_11);
                            }
                            // verificationLock is the last pair, at suffix _12; adding a pair
                            // means a new index lookup above, new terms in both all-NULL tests and
                            // a new constructor argument.
                            final ActionEntity _tmpVerificationLockAction;
                            if (_cursor.isNull(_cursorIndexOfIsAllowed_12) && _cursor.isNull(_cursorIndexOfReason_12)) {
                                _tmpVerificationLockAction = null;
                            } else {
                                final boolean _tmpIsAllowed_12;
                                final int _tmp_35;
                                _tmp_35 = _cursor.getInt(_cursorIndexOfIsAllowed_12);
                                _tmpIsAllowed_12 = _tmp_35 != 0;
                                final DbReason _tmpReason_12;
                                final int _tmp_36;
                                _tmp_36 = _cursor.getInt(_cursorIndexOfReason_12);
                                _tmpReason_12 = dao.actionsConverter.codeToReason(_tmp_36);
                                _tmpVerificationLockAction = new ActionEntity(_tmpIsAllowed_12,_tmpReason_12);
                            }
                            // Seven positional ActionEntity arguments of one type, so the order
                            // must match the VerificationActionsEntity constructor; a swap would
                            // still compile.
                            _tmpVerificationActions = new VerificationActionsEntity(_tmpPoiAction,_tmpPoaAction,_tmpSofAction,_tmpAdditionalDocsAction,_tmpCddChecklistAction,_tmpEddChecklistAction,_tmpVerificationLockAction);
                        }
                        // warning was read before the actions but is passed last, after them, to
                        // match the constructor's order.
                        _tmpVerificationInfo = new VerificationInfoEntity(_tmpProfileStatus,_tmpVerificationStatus,_tmpVerificationActions,_tmpWarning);
                    }
                    // promos and the terms flag, read at the start of the row, go last to follow
                    // the ProfileEntity constructor; nested objects that came out null stay null
                    // in the profile.
                    _result.add(new ProfileEntity(_tmpId,_tmpUsername,_tmpAffiliateUrl,_tmpNickname,_tmpAvatarInfo,_tmpPersonalInfo,_tmpSettingsInfo,_tmpVerificationInfo,_tmpPromos,_tmpTermsAccepted));
                }
                // Reached only when every row mapped without throwing; an exception from a
                // converter or lookup skips this, so the read transaction ends without success.
                dao.database.setTransactionSuccessful();
                return _result;
            } finally {
                // Closed in the inner finally, before the outer finally ends the transaction, so
                // the cursor never outlives the transaction it was read in.
                _cursor.close();
            }
        } finally {
            // Ends the transaction begun at the top of call() on every path, including when the
            // query itself or a column lookup throws before the row loop.
            dao.database.endTransaction();
        }
    }
}
