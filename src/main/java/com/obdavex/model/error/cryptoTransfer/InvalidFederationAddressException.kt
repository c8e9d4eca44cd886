/*
 * Copies another ObdavexException's fields. The no-argument form starts from an empty default
 * instance.
 */
package com.obdavex.model.error.cryptoTransfer

import com.obdavex.model.error.ObdavexException

class InvalidFederationAddressException(other: ObdavexException = ObdavexException()) : ObdavexException(other)
