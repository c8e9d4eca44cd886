/*
 * Decides what storing a new address needs, given the current personal info. If the stored
 * residence address already matches, it completes at once; otherwise it calls setAddress. It reads
 * its collaborators through the internal fields of AddressUpdateUseCase.
 */
package com.obdavex.profile.domain

import com.obdavex.model.profile.Address
import com.obdavex.model.profile.PersonalInfoComplete
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class AddressChangeMapper(
    private val useCase: AddressUpdateUseCase,
    private val address: Address
) : Function<PersonalInfoComplete, CompletableSource> {
    override fun apply(it: PersonalInfoComplete): CompletableSource {
        val residenceAddress = it.residenceAddress
        // Both sides are compared after normalized(), so two addresses that normalize to the same
        // value count as unchanged and nothing is sent.
        return if (residenceAddress?.normalized() == address.normalized())
            Completable.complete()
        else {
            // The setAddress call is passed to waitForProfileUpdatedDuringAction instead of being
            // returned directly, with the log tag "setAddress".
            useCase.futureEventUseCase.waitForProfileUpdatedDuringAction(
                useCase.profileService.setAddress(address),
                logTag = "setAddress"
            )
        }
    }
}
