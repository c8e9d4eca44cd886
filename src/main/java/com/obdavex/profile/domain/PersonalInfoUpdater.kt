/*
 * Contract for saving personal info; the call finishes without a value.
 */
package com.obdavex.profile.domain

import com.obdavex.model.profile.PersonalInfo
import io.reactivex.Completable

interface PersonalInfoUpdater {
    fun savePersonalInfo(info: PersonalInfo): Completable
}
