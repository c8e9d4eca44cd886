/*
 * Aggregates a full profile: the username and the personal, settings and verification sections are
 * required constructor arguments, while the avatar, affiliate information, promos and the
 * wxt_terms_accepted flag may be left out.
 */
package com.obdavex.services.profile.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CompleteProfileApiModel(
        @field:JsonProperty("username") var username: String,
        @field:JsonProperty("avatar_info") var avatarInfo: AvatarInfoApiModel? = null,
        @field:JsonProperty("personal_info") var personalInfo: PersonalInfoCompleteApiModel,
        @field:JsonProperty("settings_info") var settingsInfo: SettingsInfoApiModel,
        @field:JsonProperty("verification_info") var verificationInfo: VerificationInfoApiModel,
        @field:JsonProperty("affiliate_information") var affiliateInfo: AffiliateInfoApiModel? = null,
        @field:JsonProperty("promos") var promos: List<PromoApiModel> = mutableListOf(),
        @field:JsonProperty("wxt_terms_accepted") var wxtTermsAccepted: Boolean = false
)
