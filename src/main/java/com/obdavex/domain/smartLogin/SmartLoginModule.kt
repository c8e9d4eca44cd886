/*
 * Exposes SmartLoginProxy as the SmartLoginService, so callers get availability-based delegation.
 */
package com.obdavex.domain.smartLogin

class SmartLoginModule {

    fun provideSmartLogin(smartLogin: SmartLoginProxy): SmartLoginService = smartLogin

}
