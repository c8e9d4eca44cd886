/*
 * Stateless mapping from personal info to its residence address, used by the live address stream.
 */
package com.obdavex.profile.domain

import com.obdavex.model.profile.Address
import com.obdavex.model.profile.PersonalInfoComplete
import io.reactivex.functions.Function

internal object PersonalInfoAddressMapper : Function<PersonalInfoComplete, Address> {
    override fun apply(it: PersonalInfoComplete) = it.residenceAddress
}
