/*
 * Wraps loaded security info in a present Optional, so that loaded results and the not-allowed
 * case share the Optional<SecurityCardInfo> type.
 */
package com.obdavex.presenters.common.accounts

import app.common.util.optional.Optional
import com.obdavex.model.accounts.SecurityCardInfo
import io.reactivex.functions.Function

internal class SecurityCardInfoToOptional : Function<SecurityCardInfo, Optional<SecurityCardInfo>> {

    companion object {
        val instance = SecurityCardInfoToOptional()
    }

    override fun apply(it: SecurityCardInfo): Optional<SecurityCardInfo> {
        return Optional.of(it)
    }

}
