package com.obdavex.services.profile.api.model

import c.g.a.a.w

/**
 * username and the personal, settings and verification parts have no default and must be given;
 * promos starts empty and wxtTermsAccepted false.
 */
data class CompleteProfileApiModel(
        @field:w("username") var username: String,
        @field:w("avatar_info") var avatarInfo: AvatarInfoApiModel? = null,
        @field:w("personal_info") var personalInfo: PersonalInfoCompleteApiModel,
        @field:w("settings_info") var settingsInfo: SettingsInfoApiModel,
        @field:w("verification_info") var verificationInfo: VerificationInfoApiModel,
        @field:w("affiliate_information") var affiliateInfo: AffiliateInfoApiModel? = null,
        @field:w("promos") var promos: List<PromoApiModel> = mutableListOf(),
        @field:w("wxt_terms_accepted") var wxtTermsAccepted: Boolean = false
)
