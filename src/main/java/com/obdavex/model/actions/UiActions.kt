/*
 * Carries the hiding-accounts action state through a Parcel as that single nested action, and
 * exposes whether hiding is blocked.
 */
package com.obdavex.model.actions

import android.os.Parcel
import android.os.Parcelable

data class UiActions(var hidingAccounts: HidingAccountsAction = HidingAccountsAction()) : Parcelable {

    /**
     * The reason is never consulted, so any disallowed status blocks, whatever its reason.
     */
    val isHidingAccountsBlocked: Boolean get() = !hidingAccounts.status.isAllowed

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested write receives 0 regardless of the caller's flags.
        hidingAccounts.writeToParcel(parcel, 0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<UiActions> {
        /**
         * Reads exactly the one HidingAccountsAction that writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): UiActions =
                UiActions(
                        HidingAccountsAction.CREATOR.createFromParcel(parcel)
                )

        override fun newArray(size: Int): Array<UiActions?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiActions> = Creator()
    }
}
