package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.services.checkout.CantLinkCardException

/**
 * Adapts a ObdavexException into a CantLinkCardException through its constructor reference.
 */
@JvmField internal val cantLinkCardExceptionFactoryCopy : Function1<ObdavexException, CantLinkCardException> = ::CantLinkCardException
