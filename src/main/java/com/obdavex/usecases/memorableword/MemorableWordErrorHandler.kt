/*
 * Maps check failures to analytics. A wrong-word error and a blocked-account error each record
 * their own event, and any other error records nothing.
 */
package com.obdavex.usecases.memorableword

import com.obdavex.model.error.memorableWord.MemoWordAccountBlockedException
import com.obdavex.model.error.serviceState.MemorableWordCheckException
import io.reactivex.functions.Consumer

internal class MemorableWordErrorHandler(val owner: DeviceMemorableWordService) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        if (e is MemorableWordCheckException) owner.tracker.trackWrongMemoWordEntered()
        else if (e is MemoWordAccountBlockedException) owner.tracker.trackWrongMemoWordAttemptsExceeded()
    }
}
