/*
 * Holds an optional shortcut id taken from an intent's extras, as parcelable screen arguments.
 */
package com.obdavex.presenters.splash.presenter

import android.content.Intent
import android.os.Bundle
import com.mobile.core.common.BaseArgs
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShortcutArgs(val shortcutId: String? = null) : BaseArgs() {

    companion object {

        /**
         * Returns null when the intent or its extras are null; shortcutId is null when the
         * "shortcut-id" key is absent.
         */
        fun fromIntent(intent: Intent?): ShortcutArgs? =
            intent?.extras?.let(::ShortcutArgs)
    }

    private constructor(bundle: Bundle) : this(
        shortcutId = bundle.getString("shortcut-id", null)
    )
}
