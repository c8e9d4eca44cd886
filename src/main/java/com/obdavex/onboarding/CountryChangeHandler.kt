/*
 * Reports analytics for a chosen country through the owning use case's tracker.
 */
package com.obdavex.onboarding

import com.obdavex.model.region.Country
import io.reactivex.functions.Consumer

internal class CountryChangeHandler(
    private val owner: ProfileCountryUseCase
) : Consumer<Country> {

    override fun accept(country: Country) {
        // The two checks are independent, so a country that is both sanctioned and non-serviced
        // records two events.
        if (country.isSanctioned) owner.tracker.trackSanctionedCountryAccepted()
        if (country.isNonServiced) owner.tracker.trackLimitedCountryAccepted()
    }
}
