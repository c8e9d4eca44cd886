/*
 * Rebuilds an address's display lines from its building, street and flat.
 */
package com.obdavex.address.lookup

import com.obdavex.model.profile.Address
import io.reactivex.functions.Function

internal object AddressNormalizer : Function<Address, Address> {

    private const val MAX_LINE_LENGTH = 50

    override fun apply(t: Address) = t.run {
        val line = "${building ?: ""} ${street ?: ""}".trim()
        // For example, building "12" and street "High St" give line1 "12 High St" with line2 set
        // to the flat; a joined line over 50 characters clears all these fields instead.
        if (line.length > MAX_LINE_LENGTH) {
            copy(street = null, building = null, flat = null, line1 = "", line2 = null)
        } else {
            copy(line1 = line, line2 = flat)
        }
    }
}
