/*
 * Function object that saves a set of reference currencies through the service's
 * referenceCurrenciesDao saveAll.
 */
package com.obdavex.profile

import com.obdavex.model.profile.ReferenceCurrency

internal class ReferenceCurrencySaver(
    private val profileService: ProfileServiceImpl
) : (Set<ReferenceCurrency>) -> Unit {

    override fun invoke(referenceCurrencies: Set<ReferenceCurrency>) {
        profileService.referenceCurrenciesDao.saveAll(referenceCurrencies)
    }
}
