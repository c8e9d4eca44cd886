/*
 * A Kotlin two-argument function that maps a CompleteProfileApiModel plus a String to
 * CompleteProfile by delegating to ProfileMapper.mapCompleteProfile.
 */
package com.obdavex.profile

import com.obdavex.model.profile.CompleteProfile
import com.obdavex.services.profile.api.model.CompleteProfileApiModel
import com.obdavex.services.profile.api.model.ProfileMapper

internal class CompleteProfileMapFunction(private val mapper: ProfileMapper) : (CompleteProfileApiModel, String) -> CompleteProfile {
    /**
     * The String argument goes to the mapper unchanged as its second input.
     */
    override fun invoke(p1: CompleteProfileApiModel, p2: String): CompleteProfile = mapper.mapCompleteProfile(p1, p2)
}
