package com.obdavex.services.address.api.model

import c.g.a.a.w

/**
 * One search hit; id is the value passed to addresses/{id}.
 */
data class AddressLookupApiModel(

    @field:w("id")
    val id: String,

    @field:w("address")
    val oneLineAddress: String
)
