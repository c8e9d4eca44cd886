/*
 * Starts a scan and streams the payment data that each scan yields.
 */
package com.obdavex.core.components.crypto

import io.reactivex.Observable

interface QrScanner
{
    fun observeResults(): Observable<CryptoPaymentData>

    fun scan()
}
