/*
 * Stores the last known banner count as a Long in a preference store opened from the session
 * preferences manager. Reads and writes go straight to that store through a delegated property.
 */
package com.obdavex.core.components.preferences

class BannerAmountPreferences(
        preferences: SessionPreferencesManager
) : BannerAmountStore{
    private val prefs = preferences
            .openPreferences("some_kind_of_monster", 2)
    override var lastKnownAmountOfBanners: Long by prefs.longPref(KEY_LAST_KNOWN_AMOUNT_OF_BANNERS)

    companion object {
        private const val KEY_LAST_KNOWN_AMOUNT_OF_BANNERS = "key_last_known_amount_of_banners"
    }
}
