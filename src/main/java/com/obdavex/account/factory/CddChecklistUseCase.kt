/*
 * Contract for loading CDD checklist options as a Single and submitting a checklist as a
 * Completable; CddChecklistService implements it.
 */
package com.obdavex.account.factory

import com.obdavex.model.verification.CDDChecklist
import com.obdavex.model.verification.CDDChecklistOptions
import io.reactivex.Completable
import io.reactivex.Single

interface CddChecklistUseCase {

    fun getCDDOptions(): Single<CDDChecklistOptions>

    fun submitChecklist(request: CDDChecklist): Completable
}
