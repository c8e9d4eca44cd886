/*
 * Holds the security settings flags as a Parcelable data class; only screenshotProtectionEnabled
 * has no default and must be passed.
 */
package com.obdavex.presenters.settings.security.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InitModel(
    val isTwoFactorLogin: Boolean = false,
    val isUsePin: Boolean = false,
    val isPinEnabled: Boolean = false,
    val isUseFingerprint: Boolean = false,
    val isHasFingerprint: Boolean = false,
    val hasFingerprintScanner: Boolean = false,
    val screenshotProtectionEnabled: Boolean
) : Parcelable
