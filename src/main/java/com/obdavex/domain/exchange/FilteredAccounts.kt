/*
 * Holds the accounts allowed as exchange source and those allowed as target, and can be sent
 * through an Android Parcel. Each list is written as a count followed by its items, and the
 * creator reads them back in that same order.
 */
package com.obdavex.domain.exchange

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.accounts.Account

data class FilteredAccounts<out T : Account>(
    val sourceAccounts: List<T>,
    val targetAccounts: List<T>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = FilteredAccountsCreator()
    }

    class FilteredAccountsCreator : Parcelable.Creator<FilteredAccounts<Account>> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): FilteredAccounts<Account> {
            val sourceAccountCount = parcel.readInt()

            val sourceAccounts = mutableListOf<Account?>()
            var i = 0
            while (i != sourceAccountCount) {
                // Items are read with the class loader of FilteredAccounts.
                sourceAccounts.add(parcel.readParcelable(FilteredAccounts::class.java.classLoader))
                i++
            }

            // The target count is read only after every source item, matching the write order.
            val targetAccountCount = parcel.readInt()
            val targetAccounts = mutableListOf<Account?>()
            i = 0
            while (i != targetAccountCount) {
                targetAccounts.add(parcel.readParcelable(FilteredAccounts::class.java.classLoader))
                i++
            }

            return FilteredAccounts(sourceAccounts as List<Account>, targetAccounts as List<Account>)
        }

        override fun newArray(size: Int): Array<FilteredAccounts<Account>?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * True when either side has exactly one account; an empty side does not count.
     */
    fun hasSingleAccount(): Boolean {
        return sourceAccounts.size == 1 || targetAccounts.size == 1
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The write order must stay in step with createFromParcel, or the lists are read back
            // from the wrong positions.
            writeInt(sourceAccounts.size)
            sourceAccounts.forEach { writeParcelable(it, flags) }
            writeInt(targetAccounts.size)
            targetAccounts.forEach { writeParcelable(it, flags) }
        }
    }
}
