/*
 * Rx Action that, when run, first sets analytics user properties derived from the address, then
 * sets userCountryCode and updates the profile's address inside updateProfileFor.
 */
package com.obdavex.profile

import com.obdavex.model.profile.Address
import io.reactivex.functions.Action

internal class AddressUpdateAction(
    private val profile: ProfileServiceImpl,
    private val address: Address
) : Action {

    override fun run() {
        profile.analytics.setUserProperties(profile.analyticsModelHelper.fromAddress(address))
        profile.updateProfileFor {
            // Keep the selected country in sync with the new address.
            profile.countryPreferences.userCountryCode = address.country
            it.updateAddress(address)
        }
    }
}
