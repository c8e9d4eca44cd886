/*
 * Contract for requesting an account's bank transfer details, reporting completion only.
 */
package com.obdavex.banktransfer

import io.reactivex.Completable

interface BankTransferDetailsSource {

    fun requestDetails(accountId: String): Completable
}
