/*
 * Passes a profile only when address editing is enabled, its status is ADDRESS_DRAFT, and the time
 * table reports that status name as expired.
 */
package com.obdavex.profile.domain

import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.profile.ProfileStatus
import io.reactivex.functions.Predicate

internal class DraftAddressFilter(
    private val outer: CachedCompleteProfileSource
) : Predicate<CompleteProfile> {
    override fun test(it: CompleteProfile): Boolean {
        val status = it.verificationInfo.profileStatus
        // Any status other than ADDRESS_DRAFT clears the table, which drops a stored draft entry.
        if (status != ProfileStatus.ADDRESS_DRAFT) {
            outer.timeTable.clear()
        }
        val isEditAddressEnabled = it.personalInfo.isEditAddressEnabled
        return isEditAddressEnabled && status == ProfileStatus.ADDRESS_DRAFT && outer.timeTable.isExpired(status.name)
    }
}
