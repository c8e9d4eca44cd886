/*
 * Copies another ObdavexException's fields. The no-argument form starts from an empty default
 * instance.
 */
package com.obdavex.model.error.bankTransfer

import com.obdavex.model.error.ObdavexException

class IbanValidationException(other: ObdavexException = ObdavexException()) : ObdavexException(other)
