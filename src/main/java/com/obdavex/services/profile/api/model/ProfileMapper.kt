/*
 * MapStruct generates the implementation of this abstract mapper, which converts profile API
 * models to and from domain models. The abstract methods are built from their signatures and
 * @Mapping rules, while toPromoType is written by hand. After a PersonalInfoCompleteApiModel has
 * been mapped into a PersonalInfoComplete, parsePhoneNumber builds a parsed phone number from the
 * split phone fields.
 */
package com.obdavex.services.profile.api.model

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.profile.AvatarInfo
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.profile.PersonalInfo
import com.obdavex.model.profile.PersonalInfoComplete
import com.obdavex.model.profile.PromoType
import com.obdavex.model.profile.ReferenceCurrency
import com.obdavex.services.accounts.api.model.CardFormatMapper
import com.obdavex.services.actions.api.model.ActionsMapper
import com.obdavex.utils.ErrorLogger
import org.mapstruct.AfterMapping
import org.mapstruct.Mapper
import org.mapstruct.Mapping
import org.mapstruct.MappingTarget
import org.mapstruct.Mappings

@Mapper(
        config = MapperConfiguration::class,
        uses = [(CardFormatMapper::class), (ActionsMapper::class)])
abstract class ProfileMapper : AddressMapper() {

    /**
     * Only place 3 gives MC_REPLACEMENT_WITH_FREE_VISA; any other value, including the default 0,
     * gives UNKNOWN.
     */
    fun toPromoType(promo: PromoApiModel): PromoType = when (promo.place) {
        3 -> PromoType.MC_REPLACEMENT_WITH_FREE_VISA
        else -> PromoType.UNKNOWN
    }

    /**
     * Copies the source's flat countryCode, numberWithoutCode and phoneVerified into the nested
     * phoneNumberInfo of the result.
     */
    @Mappings(
            Mapping(source = "countryCode", target = "phoneNumberInfo.countryCode"),
            Mapping(source = "numberWithoutCode", target = "phoneNumberInfo.numberWithoutCode"),
            Mapping(source = "phoneVerified", target = "phoneNumberInfo.phoneVerified"))
    abstract fun mapPersonalInfo(personalInfo: PersonalInfo): PersonalInfoApiModel

    /**
     * Takes affiliateUrl from the nested affiliateInfo, and nickname from the separate parameter
     * rather than from the model.
     */
    @Mappings(
            Mapping(source = "model.affiliateInfo.affiliateUrl", target = "affiliateUrl"),
            Mapping(source = "nickname", target = "nickname"))
    abstract fun mapCompleteProfile(model: CompleteProfileApiModel, nickname: String?): CompleteProfile

    abstract fun mapReferenceCurrencies(referenceCurrencies: List<ReferenceCurrencyApiModel>): List<ReferenceCurrency>

    abstract fun mapAvatarInfo(avatarInfo: AvatarInfoApiModel): AvatarInfo

    /**
     * Parsing runs only when both parts are present; otherwise result.phoneNumber keeps whatever
     * the generated mapping left.
     */
    @AfterMapping
    protected fun parsePhoneNumber(model: PersonalInfoCompleteApiModel, @MappingTarget result: PersonalInfoComplete) {
        model.phoneNumberInfo?.run {
            if (countryCode != null && numberWithoutCode != null) {
                val phoneUtil = PhoneNumberUtil.getInstance()

                try {
                    // The null region means the parser needs the leading '+'. For example, code 44
                    // and "7911123456" become "+447911123456".
                    val phoneNumber = "+${countryCode}${numberWithoutCode}"
                    result.phoneNumber = phoneUtil.parse(phoneNumber, null)
                } catch (e: Exception) {
                    ErrorLogger.reportException(e)
                }
            }
        }
    }
}
