/*
 * Builds a CountryViewModel from a Country by resolving a localized name and a flag string for its
 * alpha2 code. Each lookup has its own fallback: the name falls back to the alpha2 code when no
 * name is found, and the flag falls back to a fixed default when the lookup throws.
 */
package com.obdavex.presenters.country

import android.content.Context
import android.content.res.Resources
import app.ui.compat.getCountryName
import com.telvobex.ui.phone.Country as PhoneCountry
import com.obdavex.model.region.Country

fun Country.createViewModel(
    context: Context
): CountryViewModel {
    val resources = context.resources
    val displayName = resolveCountryName(this, resources)
    val flag = getFlagEmoji(this, context)

    return CountryViewModel(
        country = this,
        displayName = displayName,
        flag = flag
    )
}


private fun getFlagEmoji(country: Country, context: Context): String {
    // Default flag returned when resolveUnicodeSymbol throws any Exception.
    var emoji = "\uD83C\uDDF2\uD83C\uDDEB"
    try {
        emoji = resolveUnicodeSymbol(country, context)
    } catch (e: Exception) {
        // keep the default flag
    }

    return emoji
}

private fun resolveUnicodeSymbol(country: Country, context: Context): String {
    val phoneField = PhoneCountry(country.alpha2, context)
    return phoneField.getFlag()
}

private fun resolveCountryName(country: Country, resources: Resources): String {
    val configuration = resources.configuration
    val name = configuration.getCountryName(country.alpha2)
    // If the configuration finds no name, for example for alpha2 "DE", the display name becomes
    // "DE".
    return name ?: country.alpha2
}
