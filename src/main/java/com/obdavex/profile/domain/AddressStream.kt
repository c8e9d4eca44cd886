/*
 * Declares two address sources: a Single for a one-off read and an Observable for ongoing updates.
 */
package com.obdavex.profile.domain

import com.obdavex.model.profile.Address
import io.reactivex.Observable
import io.reactivex.Single

interface AddressStream {
    fun observeAddressOnce(): Single<Address>

    fun observeAddress(): Observable<Address>
}
