package com.obdavex.services.realtimeEvents.api.model

import c.g.a.a.w

/**
 * Private property: still part of equals and toString, but callers cannot read it.
 */
data class PusherAuthTokenApiModel(
        @field:w("auth")
        private val auth: String
)
