/*
 * Empty marker interface; SettingsPreferences extends it alongside its feature interfaces.
 */
package com.obdavex.core.components.preferences

interface SettingsMarker
