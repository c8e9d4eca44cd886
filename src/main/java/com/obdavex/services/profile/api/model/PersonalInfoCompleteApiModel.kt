/*
 * Extends the base personal info with full name, residence address and actions; actions is never
 * null by default.
 */
package com.obdavex.services.profile.api.model

import com.fasterxml.jackson.annotation.JsonProperty

class PersonalInfoCompleteApiModel : PersonalInfoApiModel() {
    @JsonProperty("full_name") var fullName: String? = null
    @JsonProperty("residence_address") var residenceAddress: AddressApiModel? = null
    @JsonProperty("actions") var actions = PersonalInfoActionsApiModel()
}
