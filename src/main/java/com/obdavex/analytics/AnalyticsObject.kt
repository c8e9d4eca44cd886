/*
 * A string-keyed map of values that drops null and empty-text entries on put and can be written to
 * a Parcel and read back. The map given to the constructor is used directly as params, so put and
 * putAll change it in place. The Parcel constructor rebuilds the map that writeToParcel wrote, and
 * CREATOR hands that work to UnlockSubcomponent.
 */
package com.obdavex.analytics

import android.os.Parcel
import android.os.Parcelable
import obdavex.android.os.KParcelable

open class AnalyticsObject<T> protected constructor(private val values: MutableMap<String, T>) : NestedMapSource<T>,
    KParcelable {
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(parcel.readHashMap(AnalyticsObject::class.java.classLoader) as HashMap<String, T>)

    constructor() : this(HashMap())

    override val params: MutableMap<String, T>
        get() = values

    fun get(key: String): T? = params[key]

    fun put(key: String, value: T?) {
        when {
            value == null -> params.remove(key)
            // Empty text removes the key, so put(k, "") deletes an existing entry rather than
            // storing blank text.
            value is CharSequence && value.isEmpty() -> params.remove(key)
            else -> params[key] = value
        }
    }

    fun putAll(x: AnalyticsObject<T>?) {
        // A null argument changes nothing; entries from x overwrite same-named keys.
        x?.let { params.putAll(it.params) }
    }

    fun isEmpty() = params.isEmpty()

    override fun toString() = "AnalyticsObject{values=$params}"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeMap(params)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsObject<Any>> = UnlockSubcomponent()
    }
}
