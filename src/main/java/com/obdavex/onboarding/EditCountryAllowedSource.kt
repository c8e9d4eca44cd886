/*
 * Contract for a stream telling whether the user may edit their country.
 */
package com.obdavex.onboarding

import io.reactivex.Observable

interface EditCountryAllowedSource {

    fun observeEditCountryAllowed(): Observable<Boolean>
}
