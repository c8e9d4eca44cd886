/*
 * Resolves a lookup by fetching the structured address for its id through the forwarded
 * AddressLookupService, then rebuilding its lines with AddressNormalizer.
 */
package com.obdavex.address.lookup

import com.obdavex.address.AddressLookupService
import com.obdavex.model.address.AddressLookup

class AddressDetailsRepository(
    private val addressLookupService: AddressLookupService
) : AddressDetailsProvider, AddressLookupService by addressLookupService {

    override fun getAddressDetails(lookup: AddressLookup) = getStructuredAddress(lookup.getId())
        .map(AddressNormalizer)
}
