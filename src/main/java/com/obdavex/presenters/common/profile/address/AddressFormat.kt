/*
 * Picks per-country string resources for the labels and example values of address fields. Each
 * constant overrides only the defaults it needs: GB replaces the line one and line two strings,
 * and DEFAULT keeps every default. Lookup compares the country code case-insensitively and falls
 * back to DEFAULT when nothing matches.
 */
package com.obdavex.presenters.common.profile.address

import com.obdavex.R
import com.obdavex.model.profile.Address

enum class AddressFormat(
        private val countryCode: String,
        val line1Hint: Int = R.string.edit_address_label_line1,
        val line1Example: Int = R.string.edit_address_line1_value_example,
        val line2Hint: Int = R.string.edit_address_label_line2,
        val line2Example: Int = R.string.edit_address_line2_value_example,
        val cityHint: Int = R.string.edit_address_label_city,
        val cityExample: Int = R.string.edit_address_city_value_example,
        val postcodeHint: Int = R.string.edit_address_label_postcode,
        val postcodeExample: Int = R.string.edit_address_postcode_value_example
) {
    GB("GB",
            line1Hint = R.string.edit_address_label_line1_gb,
            line1Example = R.string.edit_address_line1_gb_value_example,
            line2Hint = R.string.edit_address_label_line2_gb,
            line2Example = R.string.edit_address_line2_gb_value_example
    ),

    DEFAULT("");

    companion object {
        /**
         * A null address passes a null code, which matches no constant and gives DEFAULT.
         */
        fun findByAddress(address: Address?): AddressFormat = findByCountryCode(address?.country)

        /**
         * Example: "gb" matches GB because ignoreCase is true, while "FR" or null matches nothing
         * and returns DEFAULT.
         */
        fun findByCountryCode(countryCode: String?): AddressFormat =
                values().firstOrNull { it.countryCode.equals(countryCode, true) } ?: DEFAULT
    }
}
