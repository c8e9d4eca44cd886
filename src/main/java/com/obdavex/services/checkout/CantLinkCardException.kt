/*
 * ObdavexException subtype built from, and wrapping, another ObdavexException.
 */
package com.obdavex.services.checkout

import com.obdavex.model.error.ObdavexException

class CantLinkCardException(ex: ObdavexException) : ObdavexException(ex)
