/*
 * Forwards each IdentityCheckService call to the given data source through Kotlin delegation.
 */
package com.obdavex.identitycheck.data

class IdentityCheckDelegatingService(identityCheckDataSource: IdentityCheckDataSource): IdentityCheckService, IdentityCheckDataSource by identityCheckDataSource
