/*
 * Writes one ProfileEntity as a single row of the flattened ProfileEntity table with a
 * 62-parameter INSERT OR REPLACE. Room compiles the SQL from createQuery and calls bind for each
 * entity inserted. bind walks the entity and its nested avatar, personal-info (with address and
 * actions), settings and verification objects in a fixed order that must match the column list.
 * Values needing conversion, such as promos, date of birth, action reasons and verification
 * statuses, go through converters held on the owning ProfileDaoImpl.
 */
package com.obdavex.storage.room.profile;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdavex.storage.room.actions.ActionEntity;
import com.obdavex.storage.room.profile.avatarInfo.AvatarInfoEntity;
import com.obdavex.storage.room.profile.personalInfo.PersonalInfoActionsEntity;
import com.obdavex.storage.room.profile.personalInfo.PersonalInfoEntity;
import com.obdavex.storage.room.profile.personalInfo.address.PersonalInfoAddressEntity;
import com.obdavex.storage.room.profile.settingsInfo.SettingsInfoEntity;
import com.obdavex.storage.room.profile.verificationInfo.VerificationActionsEntity;
import com.obdavex.storage.room.profile.verificationInfo.VerificationInfoEntity;

/**
 * Package-private; bind reads the stringListConverter, dateConverter, actionsConverter and
 * verificationConverter fields of the owning DAO directly.
 */
class ProfileEntityInsertionAdapter extends EntityInsertionAdapter<ProfileEntity> {
  // Owning DAO; supplies the type converters used while binding.
  final ProfileDaoImpl database;

  /**
   * roomDatabase goes to the superclass, which compiles and runs the statement against it;
   * database is kept only to reach its converters during bind.
   */
  ProfileEntityInsertionAdapter(ProfileDaoImpl database, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.database = database;
  }

  @Override
  public String createQuery() {
    // Parameter n binds column n of this list, so bind's indices depend on this exact order: 1-8
    // top-level and avatar fields, 9-40 personal info (9-19 scalars, 20-28 residence address,
    // 29-40 six allowed/reason pairs), 41-45 settings, 46-62 verification (46-48 statuses, 49-62
    // seven allowed/reason pairs). Adding or moving a column means renumbering every later bind
    // call. With OR REPLACE, an insert that breaks a UNIQUE or PRIMARY KEY constraint in SQLite
    // first deletes the conflicting row instead of failing.
    return "INSERT OR REPLACE INTO `ProfileEntity`(`id`,`username`,`affiliateUrl`,`nickname`,`promos`,`wxtTermsAccepted`,`publicId`,`url`,`personalInfodateOfBirth`,`personalInfofirstName`,`personalInfolastName`,`personalInfofullName`,`personalInfocountryCode`,`personalInfonumberWithoutCode`,`personalInfoisPhoneVerified`,`personalInfonationality`,`personalInfopoiDocumentNumber`,`personalInfoidNumber`,`personalInfoisResident`,`personalInfoline1`,`personalInfoline2`,`personalInfostreet`,`personalInfobuilding`,`personalInfoflat`,`personalInfocity`,`personalInfostate`,`personalInfocountry`,`personalInfozipCode`,`personalInfoeditNameAndDobisAllowed`,`personalInfoeditNameAndDobreason`,`personalInfoeditAddressisAllowed`,`personalInfoeditAddressreason`,`personalInforequiredNationalityisAllowed`,`personalInforequiredNationalityreason`,`personalInforequiredPoiDocumentNumberisAllowed`,`personalInforequiredPoiDocumentNumberreason`,`personalInforequiredIdNumberisAllowed`,`personalInforequiredIdNumberreason`,`personalInfoeditCountryisAllowed`,`personalInfoeditCountryreason`,`isTwoFactorEnabled`,`twoFactorAuthCode`,`twoFactorAuthCodeQr`,`countryCode`,`referenceCurrencyCode`,`profileStatus`,`verificationStatus`,`warning`,`submitPoiisAllowed`,`submitPoireason`,`submitPoaisAllowed`,`submitPoareason`,`submitSofisAllowed`,`submitSofreason`,`submitAdditionalDocsisAllowed`,`submitAdditionalDocsreason`,`submitCDDChecklistisAllowed`,`submitCDDChecklistreason`,`submitEDDChecklistisAllowed`,`submitEDDChecklistreason`,`verificationLockisAllowed`,`verificationLockreason`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, ProfileEntity value) {
    // Android's bindString rejects null, so each nullable string is checked and bound as SQL NULL
    // instead; the same pattern repeats for every string column below.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    if (value.getUsername() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getUsername());
    }
    if (value.getAffiliateUrl() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getAffiliateUrl());
    }
    if (value.getNickname() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getNickname());
    }
    // Promos are stored as one string produced by the DAO's stringListConverter; a null result
    // leaves column 5 NULL.
    final String _tmp = database.stringListConverter.encodePromos(value.getPromos());
    if (_tmp == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _tmp);
    }
    // Booleans are stored as integers, 1 for true and 0 for false; every flag below uses the same
    // encoding.
    final int _tmp_1 = value.getWxtTermsAccepted() ? 1 : 0;
    stmt.bindLong(6, _tmp_1);

    // Avatar fields occupy columns 7 and 8. A missing avatar binds both as NULL, which reads the
    // same as an avatar whose publicId and url are both null.
    final AvatarInfoEntity _tmpAvatarInfo = value.getAvatarInfo();
    if (_tmpAvatarInfo != null) {
      if (_tmpAvatarInfo.getPublicId() == null) {
        stmt.bindNull(7);
      } else {
        stmt.bindString(7, _tmpAvatarInfo.getPublicId());
      }
      if (_tmpAvatarInfo.getUrl() == null) {
        stmt.bindNull(8);
      } else {
        stmt.bindString(8, _tmpAvatarInfo.getUrl());
      }
    } else {
      // Both avatar columns are still bound, so no parameter in the statement is left without a
      // value.
      stmt.bindNull(7);
      stmt.bindNull(8);
    }
    // Personal info spans columns 9-40, including its nested address and actions, so each null
    // level below binds NULL for exactly the columns it would have filled.
    final PersonalInfoEntity _tmpPersonalInfo = value.getPersonalInfo();
    if (_tmpPersonalInfo != null) {
      // Date of birth is stored as the Long from dateConverter.toMillis and bound as NULL when
      // that is null.
      final Long _tmp_2 = database.dateConverter.toMillis(_tmpPersonalInfo.getDateOfBirth());
      if (_tmp_2 == null) {
        stmt.bindNull(9);
      } else {
        stmt.bindLong(9, _tmp_2);
      }
      if (_tmpPersonalInfo.getFirstName() == null) {
        stmt.bindNull(10);
      } else {
        stmt.bindString(10, _tmpPersonalInfo.getFirstName());
      }
      if (_tmpPersonalInfo.getLastName() == null) {
        stmt.bindNull(11);
      } else {
        stmt.bindString(11, _tmpPersonalInfo.getLastName());
      }
      if (_tmpPersonalInfo.getFullName() == null) {
        stmt.bindNull(12);
      } else {
        stmt.bindString(12, _tmpPersonalInfo.getFullName());
      }
      if (_tmpPersonalInfo.getCountryCode() == null) {
        stmt.bindNull(13);
      } else {
        stmt.bindString(13, _tmpPersonalInfo.getCountryCode());
      }
      if (_tmpPersonalInfo.getNumberWithoutCode() == null) {
        stmt.bindNull(14);
      } else {
        stmt.bindString(14, _tmpPersonalInfo.getNumberWithoutCode());
      }
      // Within present personal info this flag is always 0 or 1; column 15 is NULL only when the
      // whole personal info is missing.
      final int _tmp_3 = _tmpPersonalInfo.isPhoneVerified() ? 1 : 0;
      stmt.bindLong(15, _tmp_3);

      if (_tmpPersonalInfo.getNationality() == null) {
        stmt.bindNull(16);
      } else {
        stmt.bindString(16, _tmpPersonalInfo.getNationality());
      }
      if (_tmpPersonalInfo.getPoiDocumentNumber() == null) {
        stmt.bindNull(17);
      } else {
        stmt.bindString(17, _tmpPersonalInfo.getPoiDocumentNumber());
      }
      if (_tmpPersonalInfo.getIdNumber() == null) {
        stmt.bindNull(18);
      } else {
        stmt.bindString(18, _tmpPersonalInfo.getIdNumber());
      }
      // Same encoding as column 15: 0 or 1 here, NULL only when personal info is absent.
      final int _tmp_4 = _tmpPersonalInfo.isResident() ? 1 : 0;
      stmt.bindLong(19, _tmp_4);

      // The residence address maps to columns 20-28 in the order line1, line2, street, building,
      // flat, city, state, country, zipCode.
      final PersonalInfoAddressEntity _tmpResidenceAddress = _tmpPersonalInfo.getResidenceAddress();
      if (_tmpResidenceAddress != null) {
        if (_tmpResidenceAddress.getLine1() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmpResidenceAddress.getLine1());
        }
        if (_tmpResidenceAddress.getLine2() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmpResidenceAddress.getLine2());
        }
        if (_tmpResidenceAddress.getStreet() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmpResidenceAddress.getStreet());
        }
        if (_tmpResidenceAddress.getBuilding() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmpResidenceAddress.getBuilding());
        }
        if (_tmpResidenceAddress.getFlat() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmpResidenceAddress.getFlat());
        }
        if (_tmpResidenceAddress.getCity() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmpResidenceAddress.getCity());
        }
        if (_tmpResidenceAddress.getState() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmpResidenceAddress.getState());
        }
        if (_tmpResidenceAddress.getCountry() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmpResidenceAddress.getCountry());
        }
        if (_tmpResidenceAddress.getZipCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmpResidenceAddress.getZipCode());
        }
      } else {
        // No address: all nine address columns are NULL, so every parameter in 20-28 is still
        // bound.
        stmt.bindNull(20);
        stmt.bindNull(21);
        stmt.bindNull(22);
        stmt.bindNull(23);
        stmt.bindNull(24);
        stmt.bindNull(25);
        stmt.bindNull(26);
        stmt.bindNull(27);
        stmt.bindNull(28);
      }
      // Six action slots fill columns 29-40 in pairs of an allowed flag followed by a reason code.
      // For example, an allowed edit of name and date of birth puts 1 in column 29 and
      // reasonToCode(reason) in column 30, while a null slot puts NULL in both.
      final PersonalInfoActionsEntity _tmpActions = _tmpPersonalInfo.getActions();
      if (_tmpActions != null) {
        final ActionEntity _tmpEditNameAndDob = _tmpActions.getEditNameAndDob();
        if (_tmpEditNameAndDob != null) {
          final int _tmp_5 = _tmpEditNameAndDob.isAllowed() ? 1 : 0;
          stmt.bindLong(29, _tmp_5);
          // reasonToCode's result goes straight to bindLong with no null check, unlike the string
          // and date columns; the pair becomes NULL only when the whole slot is missing.
          stmt.bindLong(30, database.actionsConverter.reasonToCode(_tmpEditNameAndDob.getReason()));
        } else {
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
        final ActionEntity _tmpEditAddress = _tmpActions.getEditAddress();
        if (_tmpEditAddress != null) {
          final int _tmp_6 = _tmpEditAddress.isAllowed() ? 1 : 0;
          stmt.bindLong(31, _tmp_6);
          stmt.bindLong(32, database.actionsConverter.reasonToCode(_tmpEditAddress.getReason()));
        } else {
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
        final ActionEntity _tmpRequiredNationality = _tmpActions.getRequiredNationality();
        if (_tmpRequiredNationality != null) {
          final int _tmp_7 = _tmpRequiredNationality.isAllowed() ? 1 : 0;
          stmt.bindLong(33, _tmp_7);
          stmt.bindLong(34, database.actionsConverter.reasonToCode(_tmpRequiredNationality.getReason()));
        } else {
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
        final ActionEntity _tmpRequiredPoiDocumentNumber = _tmpActions.getRequiredPoiDocumentNumber();
        if (_tmpRequiredPoiDocumentNumber != null) {
          final int _tmp_8 = _tmpRequiredPoiDocumentNumber.isAllowed() ? 1 : 0;
          stmt.bindLong(35, _tmp_8);
          stmt.bindLong(36, database.actionsConverter.reasonToCode(_tmpRequiredPoiDocumentNumber.getReason()));
        } else {
          stmt.bindNull(35);
          stmt.bindNull(36);
        }
        final ActionEntity _tmpRequiredIdNumber = _tmpActions.getRequiredIdNumber();
        if (_tmpRequiredIdNumber != null) {
          final int _tmp_9 = _tmpRequiredIdNumber.isAllowed() ? 1 : 0;
          stmt.bindLong(37, _tmp_9);
          stmt.bindLong(38, database.actionsConverter.reasonToCode(_tmpRequiredIdNumber.getReason()));
        } else {
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
        final ActionEntity _tmpEditCountry = _tmpActions.getEditCountry();
        if (_tmpEditCountry != null) {
          final int _tmp_10 = _tmpEditCountry.isAllowed() ? 1 : 0;
          stmt.bindLong(39, _tmp_10);
          stmt.bindLong(40, database.actionsConverter.reasonToCode(_tmpEditCountry.getReason()));
        } else {
          stmt.bindNull(39);
          stmt.bindNull(40);
        }
      } else {
        // Actions object missing: all twelve action columns 29-40 are NULL.
        stmt.bindNull(29);
        stmt.bindNull(30);
        stmt.bindNull(31);
        stmt.bindNull(32);
        stmt.bindNull(33);
        stmt.bindNull(34);
        stmt.bindNull(35);
        stmt.bindNull(36);
        stmt.bindNull(37);
        stmt.bindNull(38);
        stmt.bindNull(39);
        stmt.bindNull(40);
      }
    } else {
      // No personal info: columns 9-40 are all NULL, including flag columns 15 and 19, which
      // otherwise always hold 0 or 1.
      stmt.bindNull(9);
      stmt.bindNull(10);
      stmt.bindNull(11);
      stmt.bindNull(12);
      stmt.bindNull(13);
      stmt.bindNull(14);
      stmt.bindNull(15);
      stmt.bindNull(16);
      stmt.bindNull(17);
      stmt.bindNull(18);
      stmt.bindNull(19);
      stmt.bindNull(20);
      stmt.bindNull(21);
      stmt.bindNull(22);
      stmt.bindNull(23);
      stmt.bindNull(24);
      stmt.bindNull(25);
      stmt.bindNull(26);
      stmt.bindNull(27);
      stmt.bindNull(28);
      stmt.bindNull(29);
      stmt.bindNull(30);
      stmt.bindNull(31);
      stmt.bindNull(32);
      stmt.bindNull(33);
      stmt.bindNull(34);
      stmt.bindNull(35);
      stmt.bindNull(36);
      stmt.bindNull(37);
      stmt.bindNull(38);
      stmt.bindNull(39);
      stmt.bindNull(40);
    }
    // Settings occupy columns 41-45: two-factor flag, two-factor code, its QR form, country code
    // and reference currency code.
    final SettingsInfoEntity _tmpSettingsInfo = value.getSettingsInfo();
    if (_tmpSettingsInfo != null) {
      final int _tmp_11 = _tmpSettingsInfo.isTwoFactorEnabled() ? 1 : 0;
      stmt.bindLong(41, _tmp_11);

      if (_tmpSettingsInfo.getTwoFactorAuthCode() == null) {
        stmt.bindNull(42);
      } else {
        stmt.bindString(42, _tmpSettingsInfo.getTwoFactorAuthCode());
      }
      if (_tmpSettingsInfo.getTwoFactorAuthCodeQr() == null) {
        stmt.bindNull(43);
      } else {
        stmt.bindString(43, _tmpSettingsInfo.getTwoFactorAuthCodeQr());
      }
      if (_tmpSettingsInfo.getCountryCode() == null) {
        stmt.bindNull(44);
      } else {
        stmt.bindString(44, _tmpSettingsInfo.getCountryCode());
      }
      if (_tmpSettingsInfo.getReferenceCurrencyCode() == null) {
        stmt.bindNull(45);
      } else {
        stmt.bindString(45, _tmpSettingsInfo.getReferenceCurrencyCode());
      }
    } else {
      // Missing settings leave all five columns NULL, including the two-factor flag that would
      // otherwise be 0 or 1.
      stmt.bindNull(41);
      stmt.bindNull(42);
      stmt.bindNull(43);
      stmt.bindNull(44);
      stmt.bindNull(45);
    }
    // Verification info fills columns 46-62: three status codes from verificationConverter, then
    // seven allowed/reason pairs for the verification actions.
    final VerificationInfoEntity _tmpVerificationInfo = value.getVerificationInfo();
    if (_tmpVerificationInfo != null) {
      // Each status goes straight to bindLong with no null branch, so a NULL in columns 46-48 only
      // ever means the whole verification info was missing.
      stmt.bindLong(46, database.verificationConverter.fromAddressStatus(_tmpVerificationInfo.getProfileStatus()));
      stmt.bindLong(47, database.verificationConverter.fromVerificationStatus(_tmpVerificationInfo.getVerificationStatus()));
      // The profile status is stored through fromAddressStatus and the warning through
      // fromDocumentUploadType; both land as integers, in columns 46 and 48.
      stmt.bindLong(48, database.verificationConverter.fromDocumentUploadType(_tmpVerificationInfo.getWarning()));
      // Seven action slots fill columns 49-62 in the same flag-then-reason pairs as the
      // personal-info actions: submitPoi 49-50, submitPoa 51-52, submitSof 53-54, additional docs
      // 55-56, CDD checklist 57-58, EDD checklist 59-60, verification lock 61-62.
      final VerificationActionsEntity _tmpActions = _tmpVerificationInfo.getActions();
      if (_tmpActions != null) {
        final ActionEntity _tmpSubmitPoi = _tmpActions.getSubmitPoi();
        if (_tmpSubmitPoi != null) {
          final int _tmp_12 = _tmpSubmitPoi.isAllowed() ? 1 : 0;
          stmt.bindLong(49, _tmp_12);
          stmt.bindLong(50, database.actionsConverter.reasonToCode(_tmpSubmitPoi.getReason()));
        } else {
          stmt.bindNull(49);
          stmt.bindNull(50);
        }
        final ActionEntity _tmpSubmitPoa = _tmpActions.getSubmitPoa();
        if (_tmpSubmitPoa != null) {
          final int _tmp_13 = _tmpSubmitPoa.isAllowed() ? 1 : 0;
          stmt.bindLong(51, _tmp_13);
          stmt.bindLong(52, database.actionsConverter.reasonToCode(_tmpSubmitPoa.getReason()));
        } else {
          stmt.bindNull(51);
          stmt.bindNull(52);
        }
        final ActionEntity _tmpSubmitSof = _tmpActions.getSubmitSof();
        if (_tmpSubmitSof != null) {
          final int _tmp_14 = _tmpSubmitSof.isAllowed() ? 1 : 0;
          stmt.bindLong(53, _tmp_14);
          stmt.bindLong(54, database.actionsConverter.reasonToCode(_tmpSubmitSof.getReason()));
        } else {
          stmt.bindNull(53);
          stmt.bindNull(54);
        }
        final ActionEntity _tmpSubmitAdditionalDocs = _tmpActions.getSubmitAdditionalDocs();
        if (_tmpSubmitAdditionalDocs != null) {
          final int _tmp_15 = _tmpSubmitAdditionalDocs.isAllowed() ? 1 : 0;
          stmt.bindLong(55, _tmp_15);
          stmt.bindLong(56, database.actionsConverter.reasonToCode(_tmpSubmitAdditionalDocs.getReason()));
        } else {
          stmt.bindNull(55);
          stmt.bindNull(56);
        }
        final ActionEntity _tmpSubmitCddChecklist = _tmpActions.getSubmitCDDChecklist();
        if (_tmpSubmitCddChecklist != null) {
          final int _tmp_16 = _tmpSubmitCddChecklist.isAllowed() ? 1 : 0;
          stmt.bindLong(57, _tmp_16);
          stmt.bindLong(58, database.actionsConverter.reasonToCode(_tmpSubmitCddChecklist.getReason()));
        } else {
          stmt.bindNull(57);
          stmt.bindNull(58);
        }
        final ActionEntity _tmpSubmitEddChecklist = _tmpActions.getSubmitEDDChecklist();
        if (_tmpSubmitEddChecklist != null) {
          final int _tmp_17 = _tmpSubmitEddChecklist.isAllowed() ? 1 : 0;
          stmt.bindLong(59, _tmp_17);
          stmt.bindLong(60, database.actionsConverter.reasonToCode(_tmpSubmitEddChecklist.getReason()));
        } else {
          stmt.bindNull(59);
          stmt.bindNull(60);
        }
        final ActionEntity _tmpVerificationLock = _tmpActions.getVerificationLock();
        if (_tmpVerificationLock != null) {
          final int _tmp_18 = _tmpVerificationLock.isAllowed() ? 1 : 0;
          stmt.bindLong(61, _tmp_18);
          stmt.bindLong(62, database.actionsConverter.reasonToCode(_tmpVerificationLock.getReason()));
        } else {
          stmt.bindNull(61);
          stmt.bindNull(62);
        }
      } else {
        // Verification present but its actions missing: the statuses stay bound and only columns
        // 49-62 become NULL.
        stmt.bindNull(49);
        stmt.bindNull(50);
        stmt.bindNull(51);
        stmt.bindNull(52);
        stmt.bindNull(53);
        stmt.bindNull(54);
        stmt.bindNull(55);
        stmt.bindNull(56);
        stmt.bindNull(57);
        stmt.bindNull(58);
        stmt.bindNull(59);
        stmt.bindNull(60);
        stmt.bindNull(61);
        stmt.bindNull(62);
      }
    } else {
      // No verification info: all seventeen columns 46-62, statuses included, are NULL.
      stmt.bindNull(46);
      stmt.bindNull(47);
      stmt.bindNull(48);
      stmt.bindNull(49);
      stmt.bindNull(50);
      stmt.bindNull(51);
      stmt.bindNull(52);
      stmt.bindNull(53);
      stmt.bindNull(54);
      stmt.bindNull(55);
      stmt.bindNull(56);
      stmt.bindNull(57);
      stmt.bindNull(58);
      stmt.bindNull(59);
      stmt.bindNull(60);
      stmt.bindNull(61);
      stmt.bindNull(62);
    }
  }
}
