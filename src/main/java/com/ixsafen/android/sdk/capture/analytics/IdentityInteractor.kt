package com.ixsafen.android.sdk.capture.analytics

import android.content.Context
import android.content.pm.PackageManager
import java.util.Locale
import java.util.UUID

private const val PREFERENCES_NAME = "ixsafen_identity"
private const val USER_ID_KEY = "user_unique_identifier"
private const val PLAY_SERVICES_PACKAGE = "com.google.android.gms"

/**
 * Describes the device user and the host app to analytics.
 */
class IdentityInteractor(private val context: Context) {

    val appName: String
        get() = context.applicationInfo.loadLabel(context.packageManager).toString()

    /**
     * Made once per install and kept in the SDK's own preferences.
     */
    fun getUserUniqueIdentifier(): String {
        val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        return preferences.getString(USER_ID_KEY, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(USER_ID_KEY, it).apply() }
    }

    fun getCurrentLocale(): String = Locale.getDefault().toString()

    fun getAppPackageName(): String = context.packageName

    /**
     * -1 when Google Play services is not installed.
     */
    @Suppress("DEPRECATION")
    fun getGooglePlayServicesVersion(): Int =
        try {
            context.packageManager.getPackageInfo(PLAY_SERVICES_PACKAGE, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            -1
        }
}
