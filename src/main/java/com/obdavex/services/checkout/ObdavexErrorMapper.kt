/*
 * Error mapper used with mapErrors on the link-card permission check. The private constructor
 * makes the companion instance the only object. The original throwable is passed to the
 * LinkCardPermissionException constructor when it is wrapped.
 */
package com.obdavex.services.checkout

import com.obdavex.model.error.ObdavexCompositeException
import com.obdavex.model.error.ObdavexException
import retrofit2.HttpException

internal class ObdavexErrorMapper private constructor() : (Throwable) -> Throwable {
    companion object {
        val instance: ObdavexErrorMapper = ObdavexErrorMapper()
    }

    /**
     * Obdavex and HTTP errors become LinkCardPermissionException. All other throwables pass through
     * unchanged.
     */
    override fun invoke(throwable: Throwable): Throwable {
        return when (throwable) {
            is ObdavexException, is ObdavexCompositeException, is HttpException -> LinkCardPermissionException(throwable)
            else -> throwable
        }
    }
}
