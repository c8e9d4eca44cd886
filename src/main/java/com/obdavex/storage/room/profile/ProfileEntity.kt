/*
 * Stored form of the user profile, holding nested info entities and a promo list that
 * PromosConverter turns into a string and back.
 */
package com.obdavex.storage.room.profile

import com.obdavex.db.common.request.CardReplacementType
import com.obdavex.storage.room.profile.avatarInfo.AvatarInfoEntity
import com.obdavex.storage.room.profile.personalInfo.PersonalInfoEntity
import com.obdavex.storage.room.profile.settingsInfo.SettingsInfoEntity
import com.obdavex.storage.room.profile.verificationInfo.VerificationInfoEntity
import com.obdavex.utils.Identifiable

/**
 * verificationInfo and promos default to an empty entity and an empty list rather than null. Every
 * profile saved through ProfileEntityMapper gets the same id, "ID".
 */
data class ProfileEntity(
    override var id: String = "",
    var username: String? = null,
    var affiliateUrl: String? = null,
    var nickname: String? = null,
    var avatarInfo: AvatarInfoEntity? = null,
    var personalInfo: PersonalInfoEntity? = null,
    var settingsInfo: SettingsInfoEntity? = null,
    var verificationInfo: VerificationInfoEntity = VerificationInfoEntity(),
    var promos: List<CardReplacementType> = emptyList(),
    var wxtTermsAccepted: Boolean = false
) : Identifiable<String>
