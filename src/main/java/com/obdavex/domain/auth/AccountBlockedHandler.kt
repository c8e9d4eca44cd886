/*
 * Closes the owning use case's user session when the error is a MemoWordAccountBlockedException
 * and leaves every other throwable alone.
 */
package com.obdavex.domain.auth

import com.obdavex.model.error.memorableWord.MemoWordAccountBlockedException
import io.reactivex.functions.Consumer

internal class AccountBlockedHandler(private val owner: AuthRecoveryUseCaseImpl) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        if (e is MemoWordAccountBlockedException) {
            owner.userSession.close()
        }
    }
}
