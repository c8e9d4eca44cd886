/*
 * Contract for saving the user's country with an optional administrative area.
 */
package com.obdavex.onboarding

import io.reactivex.Completable

interface CountryPickerRepository {

    fun setCountry(code: String, adminArea: String?): Completable

}
