/*
 * Contract for a stream of complete profiles.
 */
package com.obdavex.profile.domain

import com.obdavex.model.profile.CompleteProfile
import io.reactivex.Observable

interface CompleteProfileSource {
    fun observeCompleteProfile(): Observable<CompleteProfile>
}
