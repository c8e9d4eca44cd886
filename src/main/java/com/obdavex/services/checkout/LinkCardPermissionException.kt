package com.obdavex.services.checkout

/**
 * Wraps any Throwable, unlike the other checkout exceptions, which take a ObdavexException.
 */
class LinkCardPermissionException(ex: Throwable) : Exception(ex)
