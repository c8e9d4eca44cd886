/*
 * Stores a user's personal details, including the phone number split into a country code and a
 * number without it. Most fields are nullable. The two flags default to false and the actions
 * default to an empty group.
 */
package com.obdavex.storage.room.profile.personalInfo

import com.obdavex.storage.room.profile.personalInfo.address.PersonalInfoAddressEntity

import org.joda.time.DateTime

data class PersonalInfoEntity(
        var dateOfBirth: DateTime? = null,
        var firstName: String? = null,
        var lastName: String? = null,
        var fullName: String? = null,
        var countryCode: String? = null,
        var numberWithoutCode: String? = null,
        var isPhoneVerified: Boolean = false,
        var nationality: String? = null,
        var poiDocumentNumber: String? = null,
        var idNumber: String? = null,
        var isResident: Boolean = false,
        var residenceAddress: PersonalInfoAddressEntity? = null,
        var actions: PersonalInfoActionsEntity = PersonalInfoActionsEntity()
)
