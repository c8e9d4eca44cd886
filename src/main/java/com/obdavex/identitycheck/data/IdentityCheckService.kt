package com.obdavex.identitycheck.data

/**
 * Adds no members; it gives the data-source operations a service type.
 */
interface IdentityCheckService: IdentityCheckDataSource
