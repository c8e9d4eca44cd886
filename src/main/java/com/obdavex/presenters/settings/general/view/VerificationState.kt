package com.obdavex.presenters.settings.general.view

import android.os.Parcelable

/**
 * Verification status shown as an item on the settings screen.
 */
sealed class VerificationState : Parcelable {
    /**
     * Subtitle is nullable even though every subclass here supplies a non-null default.
     */
    abstract val titleTextResId: Int
    abstract val iconResId: Int
    abstract val subTitleTextResId: Int?
}
