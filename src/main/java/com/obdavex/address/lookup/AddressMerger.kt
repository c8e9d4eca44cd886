/*
 * Contract for checking whether two addresses differ in a compared part, and for merging user
 * input into a modifiable address.
 */
package com.obdavex.address.lookup

import com.obdavex.model.profile.Address

interface AddressMerger {
    fun isEditablePartChanged(addressInput: Address, modifiableAddress: Address): Boolean
    fun merge(addressInput: Address, modifiableAddress: Address): Address
}
