/*
 * Holds the set of selected string keys and is Parcelable, so the selection can be stored in a
 * Bundle. Rows query it, and toggle flips one key in or out.
 */
package com.obdavex.presenters.common.country.selector.view

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MultiSelector(private val selectedKeys: HashSet<String> = hashSetOf()) : Parcelable {

    fun isSelected(key: String) = selectedKeys.contains(key)

    /**
     * Returns the new state: true if the key was just added, false if it was just removed.
     */
    fun toggle(key: String): Boolean {
        val contains: Boolean
        if (selectedKeys.contains(key)) {
            selectedKeys.remove(key)
            contains = false
        } else {
            selectedKeys.add(key)
            contains = true
        }

        return contains
    }

    fun addKeys(keys: Set<String>) {
        selectedKeys.addAll(keys)
    }
}
