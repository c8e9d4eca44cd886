/*
 * Joins referral, country, screenshot and push token settings into one type.
 */
package com.obdavex.core.components.preferences

interface  SettingsPreferences : SettingsMarker, ReferralPreferences, UserCountryPreferences, ScreenshotPreferences, PushTokenStore
