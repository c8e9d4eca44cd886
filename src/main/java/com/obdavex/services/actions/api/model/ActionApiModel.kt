package com.obdavex.services.actions.api.model

import c.g.a.a.w

data class ActionApiModel(
        @w("allowed") var allowed: Boolean = false,
        @w("reason") var reason: ReasonApiModel = ReasonApiModel.NONE
) {
    companion object {
        /**
         * Every default status points at this one instance, so its vars must never be written.
         */
        private val defaultInstance = ActionApiModel()

        val default: ActionApiModel
            get() = defaultInstance
    }

}
