/*
 * Maps any error to an absent Optional, so a failed security-info load still yields the card, just
 * without security data.
 */
package com.obdavex.presenters.common.accounts

import app.common.util.optional.Optional
import com.obdavex.model.accounts.SecurityCardInfo
import io.reactivex.functions.Function

internal class EmptyOptionalOnError : Function<Throwable, Optional<SecurityCardInfo>> {

    companion object {
        val instance = EmptyOptionalOnError()
    }

    override fun apply(it: Throwable): Optional<SecurityCardInfo> = Optional.absent()
}
