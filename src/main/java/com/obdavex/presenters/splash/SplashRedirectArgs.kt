package com.obdavex.presenters.splash

import android.net.Uri
import com.mobile.core.common.BaseArgs
import kotlinx.android.parcel.Parcelize

/**
 * The link the splash screen is opened with, to route from.
 */
@Parcelize
data class SplashRedirectArgs(val uri: Uri? = null) : BaseArgs()
