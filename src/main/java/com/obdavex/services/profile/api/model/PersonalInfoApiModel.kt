/*
 * Base model for personal details in snake_case JSON, extended by PersonalInfoCompleteApiModel.
 * Every field is nullable except isResident, which defaults to false. The phone number is kept as
 * a nested PhoneNumberInfoApiModel rather than as a single string.
 */
package com.obdavex.services.profile.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

open class PersonalInfoApiModel {
    @JsonProperty("first_name") var firstName: String? = null
    @JsonProperty("last_name") var lastName: String? = null
    @JsonProperty("date_of_birth") var dateOfBirth: DateTime? = null
    @JsonProperty("nationality") var nationality: String? = null
    @JsonProperty("poi_document_number") var poiDocumentNumber: String? = null
    @JsonProperty("id_number") var idNumber: String? = null
    @JsonProperty("is_resident") var isResident = false
    @JsonProperty("phone_number_info") var phoneNumberInfo: PhoneNumberInfoApiModel? = null
}
