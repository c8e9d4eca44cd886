/*
 * Answers whether the device's API level, Build.VERSION.SDK_INT, is at or above a given level;
 * each named check passes one Build.VERSION_CODES constant to isSdkAtLeast.
 */
package com.obdavex.utils

import android.os.Build

object SdkVersion {
    fun isSdkAtLeast(sdk: Int): Boolean {
        // Inclusive comparison, so a device exactly at the requested level counts as at least that
        // level.
        return Build.VERSION.SDK_INT >= sdk
    }

    fun isAtLeastMarshmallow(): Boolean {
        return isSdkAtLeast(Build.VERSION_CODES.M)
    }

    fun isAtLeastNougat(): Boolean {
        return isSdkAtLeast(Build.VERSION_CODES.N)
    }

    fun isAtLeastNougatMr1(): Boolean {
        return isSdkAtLeast(Build.VERSION_CODES.N_MR1)
    }

    fun isAtLeastOreo(): Boolean {
        return isSdkAtLeast(Build.VERSION_CODES.O)
    }

    fun isAtLeastPie(): Boolean {
        return isSdkAtLeast(Build.VERSION_CODES.P)
    }

    fun isAtLeastLollipop(): Boolean {
        return isSdkAtLeast(Build.VERSION_CODES.LOLLIPOP)
    }
}
