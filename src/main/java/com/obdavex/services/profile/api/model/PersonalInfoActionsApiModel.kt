/*
 * Holds the per-field edit and requirement actions for personal info under snake_case JSON keys.
 * Every action starts as ActionApiModel.default, so an instance built without arguments never
 * holds a null action. The fields are mutable, so callers can replace single actions after
 * construction.
 */
package com.obdavex.services.profile.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.obdavex.services.actions.api.model.ActionApiModel

data class PersonalInfoActionsApiModel(
        @field:JsonProperty("edit_name_and_dob") var editNameAndDob: ActionApiModel = ActionApiModel.default,
        @field:JsonProperty("edit_address") var editAddress: ActionApiModel = ActionApiModel.default,
        @field:JsonProperty("required_nationality") var requiredNationality: ActionApiModel = ActionApiModel.default,
        @field:JsonProperty("required_poi_document_number") var requiredPoiDocumentNumber: ActionApiModel = ActionApiModel.default,
        @field:JsonProperty("required_id_number") var requiredIdNumber: ActionApiModel = ActionApiModel.default,
        @field:JsonProperty("edit_country") var editCountry: ActionApiModel = ActionApiModel.default
)
