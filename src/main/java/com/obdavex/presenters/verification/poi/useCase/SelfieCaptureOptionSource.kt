/*
 * Contract for a stream of selfie capture options to offer.
 */
package com.obdavex.presenters.verification.poi.useCase

import io.reactivex.Observable

interface SelfieCaptureOptionSource {
    fun observeOptions(): Observable<SelfieCaptureOption>
}
