/*
 * Maps each received string to the Completable from the owner's unlockService.setPin, so the chain
 * completes or fails together with that call.
 */
package com.obdavex.di4

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class PinSyncMapper(private val owner: AppSessionManager) : Function<String, CompletableSource> {
    override fun apply(it: String): Completable {
        return owner.unlockService.setPin(it)
    }
}
