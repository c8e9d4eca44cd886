/*
 * ObdavexException subtype built from another ObdavexException, so callers can catch it
 * separately.
 */
package com.obdavex.services.checkout

import com.obdavex.model.error.ObdavexException

class WrongConfirmationCodeOfExternalCardException(ex : ObdavexException) : ObdavexException(ex)
