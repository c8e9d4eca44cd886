/*
 * Marks an expired session; AuthUseCase.refreshSession declares it as thrown.
 */
package com.obdavex.services.auth

import com.obdavex.model.error.ObdavexException

class ExpiredSessionException : ObdavexException()
