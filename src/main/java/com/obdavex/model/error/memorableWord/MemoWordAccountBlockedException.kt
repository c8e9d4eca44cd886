/*
 * Wraps an existing ObdavexException as a memorable-word error that is also a LoginFlowError.
 */
package com.obdavex.model.error.memorableWord

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.flowMarkers.LoginFlowError

class MemoWordAccountBlockedException(other: ObdavexException) : ObdavexException(other), LoginFlowError
