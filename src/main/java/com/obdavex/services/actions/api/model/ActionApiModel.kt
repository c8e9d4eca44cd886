/*
 * A single permission entry: whether the action is allowed and the reason.
 */
package com.obdavex.services.actions.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ActionApiModel(
        @JsonProperty("allowed") var allowed: Boolean = false,
        @JsonProperty("reason") var reason: ReasonApiModel = ReasonApiModel.NONE
) {
    companion object {
        /**
         * Every read of default returns this one object, so all models that default to it share it
         * and its mutable fields.
         */
        private val defaultInstance = ActionApiModel()

        val default: ActionApiModel
            get() = defaultInstance
    }

}
