package com.obdavex.address.lookup

import com.obdavex.address.AddressLookupService

/**
 * Meets AddressSearchService with no body of its own by forwarding every AddressLookupService
 * member to the injected service.
 */
class AddressSearchAdapter(
    private val addressLookupService: AddressLookupService
) : AddressSearchService, AddressLookupService by addressLookupService
