/*
 * Projects an address to its normalized form without state, street, building and flat, so equality
 * checks ignore those fields.
 */
package com.obdavex.address.lookup

import com.obdavex.model.profile.Address

internal object EditablePartSelector : (Address) -> Address {

    override fun invoke(address: Address) = address.normalized().copy(
        state = null,
        street = null,
        building = null,
        flat = null
    )
}
