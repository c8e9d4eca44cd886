/*
 * Holds a postal address in mutable fields; line1, city, country and zipCode default to empty
 * strings, the other fields to null.
 */
package com.obdavex.storage.room.profile.personalInfo.address

data class PersonalInfoAddressEntity @JvmOverloads constructor(
    var line1: String = "",
    var line2: String? = null,
    var street: String? = null,
    var building: String? = null,
    var flat: String? = null,
    var city: String = "",
    var state: String? = null,
    var country: String = "",
    var zipCode: String = "",
)
