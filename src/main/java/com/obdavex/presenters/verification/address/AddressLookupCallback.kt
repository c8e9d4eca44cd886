/*
 * Single-callback notification that an address lookup has produced a result.
 */
package com.obdavex.presenters.verification.address

interface AddressLookupCallback {
    fun onLookupResult()
}
