/*
 * Measures elapsed time against a start stamp from SystemClock.elapsedRealtime. Through
 * Parcelable, writeToParcel stores the name and start stamp, and TracerCreator rebuilds a Tracer
 * keeping that original start.
 */
package com.obdavex.utils

import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import com.obdavex.BaseApplication
import java.io.File

/**
 * Stopwatch class
 *
 * @param name name of the tracer
 * @param startTime this param should be provided if using tracer with parcelable.
 */
class Tracer @JvmOverloads constructor(private val name: String, private var startTime: Long = SystemClock.elapsedRealtime()) : Parcelable {

    /**
     * Computed at construction, so creating any Tracer, including one read from a Parcel, needs
     * BaseApplication's instance.
     */
    private val filePath = File(
        BaseApplication.getInstance().getExternalFilesDir(null),
        "$name.trace"
    ).absolutePath

    /**
     * @return time in ms
     */
    fun stop(log: Boolean = false): Long {
        val time = SystemClock.elapsedRealtime() - startTime
        // Negative differences become 0, e.g. startTime 5000 with now 4000 yields 0, not -1000.
        val actualTime = maxOf(0, time)
        if (log) {
            Log.d("Tracer", "$name took: $actualTime ms")
        }
        return actualTime
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
            writeLong(startTime)
        }
    }

    class TracerCreator : Parcelable.Creator<Tracer> {
        override fun createFromParcel(source: Parcel): Tracer {
            // Reads in the order writeToParcel wrote: the string first, then the long.
            return Tracer(source.readString(), source.readLong())
        }

        override fun newArray(size: Int): Array<out Tracer?> {
            return arrayOfNulls(size)

        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tracer> = TracerCreator()
    }
}
