package com.obdavex.profile.domain

import com.obdavex.model.profile.Address
import com.obdavex.model.profile.PersonalInfoComplete
import io.reactivex.functions.Function

internal object ResidenceAddressMapper : Function<PersonalInfoComplete, Address> {
    /**
     * Same mapping as PersonalInfoAddressMapper; used for the one-shot address read.
     */
    override fun apply(it: PersonalInfoComplete) = it.residenceAddress
}
