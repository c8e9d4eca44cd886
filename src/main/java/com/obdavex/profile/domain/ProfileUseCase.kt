/*
 * Contract for reading the user's profile: continuous streams of the whole profile or of its
 * settings and personal-info parts, one-shot single reads, and a refresh returned as a
 * Completable.
 */
package com.obdavex.profile.domain

import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.profile.PersonalInfoComplete
import com.obdavex.model.profile.SettingsInfo
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ProfileUseCase {

    fun observeCompleteProfile(): Observable<CompleteProfile>
    fun observeSettingsInfo(): Observable<SettingsInfo>
    fun observePersonalInfo(): Observable<PersonalInfoComplete>

    val completeProfile: Single<CompleteProfile>
    fun getPersonalInfo2(): Single<PersonalInfoComplete>

    fun syncProfile(): Completable
}
