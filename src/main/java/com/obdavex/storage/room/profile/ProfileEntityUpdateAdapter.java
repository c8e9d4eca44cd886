/*
 * Writes a ProfileEntity back to its table as one UPDATE that sets 62 columns and matches the row
 * by id. Room takes the SQL from createQuery, then calls bind with each entity to fill the 63
 * placeholders in order. The nested avatar, personal-info, address, settings, verification and
 * action objects are flattened into prefixed columns. Whenever one of them is null, every column
 * it owns is bound NULL. Promos, the birth date, action reasons and verification values go through
 * converters held on the ProfileDaoImpl given to the constructor, so those fields must be set
 * before bind runs.
 */
package com.obdavex.storage.room.profile;

import androidx.room.EntityDeletionOrUpdateAdapter;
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
 * Room shares one compiled statement between updates, so every branch of bind assigns every index
 * from 1 to 63 exactly once; a change to bind must keep that.
 */
class ProfileEntityUpdateAdapter extends EntityDeletionOrUpdateAdapter<ProfileEntity> {
  /**
   * The DAO whose converter fields bind reads on every call; the constructor only stores it.
   */
  final ProfileDaoImpl database;

  /**
   * Passes __db to Room's base class, which compiles the SQL from createQuery against that
   * database.
   */
  ProfileEntityUpdateAdapter(ProfileDaoImpl database, RoomDatabase __db) {
    super(__db);
    this.database = database;
  }

  @Override
  public String createQuery() {
    // UPDATE OR ABORT makes a constraint violation stop this statement, undo its changes and raise
    // an error. Placeholders 1 to 62 follow the SET list and 63 is the WHERE id, so adding or
    // moving a column means renumbering every later bind call and the final id index.
    return "UPDATE OR ABORT `ProfileEntity` SET `id` = ?,`username` = ?,`affiliateUrl` = ?,`nickname` = ?,`promos` = ?,`wxtTermsAccepted` = ?,`publicId` = ?,`url` = ?,`personalInfodateOfBirth` = ?,`personalInfofirstName` = ?,`personalInfolastName` = ?,`personalInfofullName` = ?,`personalInfocountryCode` = ?,`personalInfonumberWithoutCode` = ?,`personalInfoisPhoneVerified` = ?,`personalInfonationality` = ?,`personalInfopoiDocumentNumber` = ?,`personalInfoidNumber` = ?,`personalInfoisResident` = ?,`personalInfoline1` = ?,`personalInfoline2` = ?,`personalInfostreet` = ?,`personalInfobuilding` = ?,`personalInfoflat` = ?,`personalInfocity` = ?,`personalInfostate` = ?,`personalInfocountry` = ?,`personalInfozipCode` = ?,`personalInfoeditNameAndDobisAllowed` = ?,`personalInfoeditNameAndDobreason` = ?,`personalInfoeditAddressisAllowed` = ?,`personalInfoeditAddressreason` = ?,`personalInforequiredNationalityisAllowed` = ?,`personalInforequiredNationalityreason` = ?,`personalInforequiredPoiDocumentNumberisAllowed` = ?,`personalInforequiredPoiDocumentNumberreason` = ?,`personalInforequiredIdNumberisAllowed` = ?,`personalInforequiredIdNumberreason` = ?,`personalInfoeditCountryisAllowed` = ?,`personalInfoeditCountryreason` = ?,`isTwoFactorEnabled` = ?,`twoFactorAuthCode` = ?,`twoFactorAuthCodeQr` = ?,`countryCode` = ?,`referenceCurrencyCode` = ?,`profileStatus` = ?,`verificationStatus` = ?,`warning` = ?,`submitPoiisAllowed` = ?,`submitPoireason` = ?,`submitPoaisAllowed` = ?,`submitPoareason` = ?,`submitSofisAllowed` = ?,`submitSofreason` = ?,`submitAdditionalDocsisAllowed` = ?,`submitAdditionalDocsreason` = ?,`submitCDDChecklistisAllowed` = ?,`submitCDDChecklistreason` = ?,`submitEDDChecklistisAllowed` = ?,`submitEDDChecklistreason` = ?,`verificationLockisAllowed` = ?,`verificationLockreason` = ? WHERE `id` = ?";
  }

  // Binds every column in SET order, then the id again for the WHERE clause.
  @Override
  public void bind(SupportSQLiteStatement stmt, ProfileEntity value) {
    // Index 1 rewrites id with the entity's own id; the matched row keeps the same id because
    // index 63 binds that same value.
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
    final String _tmpPromos;
    // Promos is stored as one string produced by stringListConverter; a null result leaves column
    // 5 NULL.
    _tmpPromos = this.database.stringListConverter.encodePromos(value.getPromos());
    if (_tmpPromos == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _tmpPromos);
    }
    int _tmp;
    // Booleans are bound as 1 or 0, so column 6 is never NULL, unlike the nested booleans below,
    // which become NULL when their parent object is missing.
    _tmp = (value.getWxtTermsAccepted() ? 1 : 0);
    stmt.bindLong(6, _tmp);
    // The avatar is read once into a local, so the null check and both binds see the same object.
    final AvatarInfoEntity _tmpAvatarInfo = value.getAvatarInfo();
    // Avatar fields fill 7 and 8; a missing avatar clears both stored values, because the
    // statement always sets every column.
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
      stmt.bindNull(7);
      stmt.bindNull(8);
    }
    final PersonalInfoEntity _tmpPersonalInfo = value.getPersonalInfo();
    // Personal info owns columns 9 to 40: 9 to 19 for its own fields, 20 to 28 for the address and
    // 29 to 40 for six allowed/reason action pairs.
    if (_tmpPersonalInfo != null) {
      final Long _tmpDateOfBirth;
      // dateConverter turns the birth date into a nullable Long; null is bound as NULL at 9, and
      // any other value is bound as an integer.
      _tmpDateOfBirth = this.database.dateConverter.toMillis(_tmpPersonalInfo.getDateOfBirth());
      if (_tmpDateOfBirth == null) {
        stmt.bindNull(9);
      } else {
        stmt.bindLong(9, _tmpDateOfBirth);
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
      // _tmp is shared by every boolean, and each use reassigns it right before the bindLong that
      // reads it.
      _tmp = (_tmpPersonalInfo.isPhoneVerified() ? 1 : 0);
      stmt.bindLong(15, _tmp);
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
      // isResident at 19 is the last direct personal-info field; the address block follows at 20.
      _tmp = (_tmpPersonalInfo.isResident() ? 1 : 0);
      stmt.bindLong(19, _tmp);
      final PersonalInfoAddressEntity _tmpResidenceAddress = _tmpPersonalInfo.getResidenceAddress();
      // A missing residence address nulls 20 to 28, while the other personal-info columns keep the
      // values bound from their own fields.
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
      final PersonalInfoActionsEntity _tmpActions = _tmpPersonalInfo.getActions();
      // The nth personal-info action fills the allowed/reason pair at 29 + 2(n-1); for example
      // editCountry, the sixth, lands on 29 + 10 = 39 and 40.
      if (_tmpActions != null) {
        final ActionEntity _tmpEditNameAndDob = _tmpActions.getEditNameAndDob();
        // A present action binds both of its columns as integers; a missing one binds NULL to
        // both, so allowed is stored as NULL rather than 0.
        if (_tmpEditNameAndDob != null) {
          _tmp = (_tmpEditNameAndDob.isAllowed() ? 1 : 0);
          stmt.bindLong(29, _tmp);
          // The reason is turned into its integer code by actionsConverter before binding.
          stmt.bindLong(30, this.database.actionsConverter.reasonToCode(_tmpEditNameAndDob.getReason()));
        } else {
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
        final ActionEntity _tmpEditAddress = _tmpActions.getEditAddress();
        if (_tmpEditAddress != null) {
          _tmp = (_tmpEditAddress.isAllowed() ? 1 : 0);
          stmt.bindLong(31, _tmp);
          stmt.bindLong(32, this.database.actionsConverter.reasonToCode(_tmpEditAddress.getReason()));
        } else {
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
        // requiredNationality is the third action, so its pair is 29 + 4 = 33 and 34.
        final ActionEntity _tmpRequiredNationality = _tmpActions.getRequiredNationality();
        if (_tmpRequiredNationality != null) {
          _tmp = (_tmpRequiredNationality.isAllowed() ? 1 : 0);
          stmt.bindLong(33, _tmp);
          stmt.bindLong(34, this.database.actionsConverter.reasonToCode(_tmpRequiredNationality.getReason()));
        } else {
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
        final ActionEntity _tmpRequiredPoiDocumentNumber = _tmpActions.getRequiredPoiDocumentNumber();
        if (_tmpRequiredPoiDocumentNumber != null) {
          _tmp = (_tmpRequiredPoiDocumentNumber.isAllowed() ? 1 : 0);
          stmt.bindLong(35, _tmp);
          stmt.bindLong(36, this.database.actionsConverter.reasonToCode(_tmpRequiredPoiDocumentNumber.getReason()));
        } else {
          stmt.bindNull(35);
          stmt.bindNull(36);
        }
        final ActionEntity _tmpRequiredIdNumber = _tmpActions.getRequiredIdNumber();
        if (_tmpRequiredIdNumber != null) {
          _tmp = (_tmpRequiredIdNumber.isAllowed() ? 1 : 0);
          stmt.bindLong(37, _tmp);
          stmt.bindLong(38, this.database.actionsConverter.reasonToCode(_tmpRequiredIdNumber.getReason()));
        } else {
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
        final ActionEntity _tmpEditCountry = _tmpActions.getEditCountry();
        if (_tmpEditCountry != null) {
          _tmp = (_tmpEditCountry.isAllowed() ? 1 : 0);
          stmt.bindLong(39, _tmp);
          stmt.bindLong(40, this.database.actionsConverter.reasonToCode(_tmpEditCountry.getReason()));
        } else {
          stmt.bindNull(39);
          stmt.bindNull(40);
        }
      } else {
        // Without an actions object, all twelve columns from 29 to 40 go NULL, while 9 to 28 keep
        // the values just bound.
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
      // Without personal info, all 32 columns from 9 to 40 go NULL, including the booleans at 15
      // and 19 and every action pair.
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
    final SettingsInfoEntity _tmpSettingsInfo = value.getSettingsInfo();
    // Settings own 41 to 45; the two-factor flag at 41 is 1 or 0 only when a settings object
    // exists.
    if (_tmpSettingsInfo != null) {
      _tmp = (_tmpSettingsInfo.isTwoFactorEnabled() ? 1 : 0);
      stmt.bindLong(41, _tmp);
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
      // Without settings, 41 to 45 all go NULL, including the two-factor flag.
      stmt.bindNull(41);
      stmt.bindNull(42);
      stmt.bindNull(43);
      stmt.bindNull(44);
      stmt.bindNull(45);
    }
    final VerificationInfoEntity _tmpVerificationInfo = value.getVerificationInfo();
    if (_tmpVerificationInfo != null) {
      // The three status values are turned into integer codes by verificationConverter and fill 46
      // to 48.
      stmt.bindLong(46, this.database.verificationConverter.fromAddressStatus(_tmpVerificationInfo.getProfileStatus()));
      stmt.bindLong(47, this.database.verificationConverter.fromVerificationStatus(_tmpVerificationInfo.getVerificationStatus()));
      stmt.bindLong(48, this.database.verificationConverter.fromDocumentUploadType(_tmpVerificationInfo.getWarning()));
      final VerificationActionsEntity _tmpActions = _tmpVerificationInfo.getActions();
      // Verification actions use the pair at 49 + 2(k-1) for the kth action: submitPoi is k=1 at
      // 49 and 50, and verificationLock is k=7 at 61 and 62.
      if (_tmpActions != null) {
        final ActionEntity _tmpSubmitPoi = _tmpActions.getSubmitPoi();
        if (_tmpSubmitPoi != null) {
          _tmp = (_tmpSubmitPoi.isAllowed() ? 1 : 0);
          stmt.bindLong(49, _tmp);
          stmt.bindLong(50, this.database.actionsConverter.reasonToCode(_tmpSubmitPoi.getReason()));
        } else {
          stmt.bindNull(49);
          stmt.bindNull(50);
        }
        final ActionEntity _tmpSubmitPoa = _tmpActions.getSubmitPoa();
        if (_tmpSubmitPoa != null) {
          _tmp = (_tmpSubmitPoa.isAllowed() ? 1 : 0);
          stmt.bindLong(51, _tmp);
          stmt.bindLong(52, this.database.actionsConverter.reasonToCode(_tmpSubmitPoa.getReason()));
        } else {
          stmt.bindNull(51);
          stmt.bindNull(52);
        }
        final ActionEntity _tmpSubmitSof = _tmpActions.getSubmitSof();
        if (_tmpSubmitSof != null) {
          _tmp = (_tmpSubmitSof.isAllowed() ? 1 : 0);
          stmt.bindLong(53, _tmp);
          stmt.bindLong(54, this.database.actionsConverter.reasonToCode(_tmpSubmitSof.getReason()));
        } else {
          stmt.bindNull(53);
          stmt.bindNull(54);
        }
        final ActionEntity _tmpSubmitAdditionalDocs = _tmpActions.getSubmitAdditionalDocs();
        if (_tmpSubmitAdditionalDocs != null) {
          _tmp = (_tmpSubmitAdditionalDocs.isAllowed() ? 1 : 0);
          stmt.bindLong(55, _tmp);
          stmt.bindLong(56, this.database.actionsConverter.reasonToCode(_tmpSubmitAdditionalDocs.getReason()));
        } else {
          stmt.bindNull(55);
          stmt.bindNull(56);
        }
        // The CDD and EDD checklists are the fifth and sixth verification actions, giving pairs
        // 57-58 and 59-60.
        final ActionEntity _tmpSubmitCddChecklist = _tmpActions.getSubmitCDDChecklist();
        if (_tmpSubmitCddChecklist != null) {
          _tmp = (_tmpSubmitCddChecklist.isAllowed() ? 1 : 0);
          stmt.bindLong(57, _tmp);
          stmt.bindLong(58, this.database.actionsConverter.reasonToCode(_tmpSubmitCddChecklist.getReason()));
        } else {
          stmt.bindNull(57);
          stmt.bindNull(58);
        }
        final ActionEntity _tmpSubmitEddChecklist = _tmpActions.getSubmitEDDChecklist();
        if (_tmpSubmitEddChecklist != null) {
          _tmp = (_tmpSubmitEddChecklist.isAllowed() ? 1 : 0);
          stmt.bindLong(59, _tmp);
          stmt.bindLong(60, this.database.actionsConverter.reasonToCode(_tmpSubmitEddChecklist.getReason()));
        } else {
          stmt.bindNull(59);
          stmt.bindNull(60);
        }
        final ActionEntity _tmpVerificationLock = _tmpActions.getVerificationLock();
        if (_tmpVerificationLock != null) {
          _tmp = (_tmpVerificationLock.isAllowed() ? 1 : 0);
          stmt.bindLong(61, _tmp);
          stmt.bindLong(62, this.database.actionsConverter.reasonToCode(_tmpVerificationLock.getReason()));
        } else {
          stmt.bindNull(61);
          stmt.bindNull(62);
        }
      } else {
        // A missing verification actions object clears 49 to 62, while the three status columns
        // keep the values just bound.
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
      // Without verification info, 46 to 62 all go NULL: the three status columns and the seven
      // action pairs.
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
    // Index 63 feeds WHERE id = ?; a null id binds NULL, and because NULL = NULL is not true in
    // SQL, no row is updated.
    if (value.getId() == null) {
      stmt.bindNull(63);
    } else {
      stmt.bindString(63, value.getId());
    }
  }
}
