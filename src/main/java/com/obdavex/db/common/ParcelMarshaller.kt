/*
 * Converts Parcelable objects to and from byte arrays using short-lived Parcels, each obtained,
 * filled or drained, and recycled in finally. Every stage runs through a measure helper. Open and
 * marshall totals are shared by all classes, while write and read counts and times are kept per
 * runtime class. logStats combines these figures and logs a summary from time to time.
 */
package com.obdavex.db.common

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import app.util.getLogTag
import com.obdavex.utils.AppLogger
import java.util.concurrent.ConcurrentHashMap

object ParcelMarshaller {

    /**
     * Per-class counts and summed milliseconds. Writes are keyed by the written object's class,
     * reads by the class of the result.
     */
    private var readCounts: MutableMap<Class<*>, Int> = ConcurrentHashMap()
    private var readTimes: MutableMap<Class<*>, Long> = ConcurrentHashMap()
    private var writeCounts: MutableMap<Class<*>, Int> = ConcurrentHashMap()
    private var writeTimes: MutableMap<Class<*>, Long> = ConcurrentHashMap()
    /**
     * Totals shared by all classes: marshall covers both marshall and unmarshall calls, and open
     * covers Parcel.obtain.
     */
    private var marshallTime = 0L
    private var marshallCount = 0
    private var openCount = 0
    private var openTime = 0L

    /**
     * Holds the summed measured time at the last log, not a clock reading; logStats compares
     * against it.
     */
    private var lastLogTime = 0L

    /**
     * While this is false, every measure helper just runs its block and records nothing.
     */
    private var enabled = false

    @SuppressLint("Recycle")
    fun marshall(obj: Parcelable): ByteArray {
        val parcel = measureOpen { Parcel.obtain() }
        measureWrite(obj) {
            obj.writeToParcel(parcel, 0)
        }
        try {
            return measureMarshall { parcel.marshall() }
        } finally {
            parcel.recycle()
        }
    }

    @SuppressLint("Recycle")
    fun <T> unmarshall(creator: Parcelable.Creator<T>, bytes: ByteArray): T {
        val parcel = measureOpen { Parcel.obtain() }
        measureMarshall {
            parcel.unmarshall(bytes, 0, bytes.size)
        }
        // Unmarshalling leaves the data position at the end, so it is reset before the creator
        // reads.
        parcel.setDataPosition(0)
        try {
            return measureRead { creator.createFromParcel(parcel) }
        } finally {
            parcel.recycle()
        }
    }

    @SuppressLint("Recycle")
    fun <T : Parcelable> unmarshallParcelable(loader: ClassLoader, bytes: ByteArray): T {
        val parcel = measureOpen { Parcel.obtain() }
        measureMarshall {
            parcel.unmarshall(bytes, 0, bytes.size)
        }
        parcel.setDataPosition(0)
        try {
            // readParcelable uses the given loader to resolve the class named in the bytes before
            // building the object.
            return measureRead { parcel.readParcelable<T>(loader) } as T
        } finally {
            parcel.recycle()
        }
    }

    private fun <T> measureMarshall(block: () -> T): T {
        return if (enabled) {
            var start = elapsedMillis()
            marshallCount++
            try {
                return block()
            } finally {
                marshallTime += elapsedMillis() - start
            }
        } else {
            block()
        }
    }

    private fun <T> measureWrite(parcelable: Parcelable, block: () -> T): T {
        return if (enabled) {
            var start = elapsedMillis()
            // Count and time are recorded only when the block returns normally, and a stats log
            // may follow.
            val res = block()
            val clazz = parcelable.javaClass
            writeCounts[clazz] = (writeCounts[clazz] ?: 0) + 1
            writeTimes[clazz] = (writeTimes[clazz] ?: 0L) + elapsedMillis() - start
            logStats(clazz)
            res
        } else {
            block()
        }
    }

    private fun <T> measureOpen(block: () -> T): T {
        return if (enabled) {
            var start = elapsedMillis()
            openCount++
            try {
                return block()
            } finally {
                openTime += elapsedMillis() - start
            }
        } else {
            block()
        }
    }

    private fun <T> measureRead(block: () -> T): T {
        return if (enabled) {
            var start = elapsedMillis()
            val res = block()
            val clazz = res!!.javaClass
            readCounts[clazz] = (readCounts[clazz] ?: 0) + 1
            readTimes[clazz] = (readTimes[clazz] ?: 0L) + elapsedMillis() - start
            logStats(clazz)
            res
        } else {
            block()
        }
    }

    private fun elapsedMillis() = SystemClock.elapsedRealtime()

    private fun logStats(clazz: Class<*>) {
        if (enabled) {
            val writeCount = writeCounts[clazz] ?: 0
            val writeTime = writeTimes[clazz] ?: 0L
            val readCount = readCounts[clazz] ?: 0
            val readTime = readTimes[clazz] ?: 0L
            val count = writeCount + readCount
            val time = writeTime + readTime + marshallTime + openTime
            // Logs when this class's combined read and write count reaches a multiple of 50, or
            // when summed time has grown by over 1000 ms since the last log. For example, 30
            // writes plus 20 reads gives 50 and logs.
            if (count > 0 && (count % 50 == 0 || time - lastLogTime > 1000)) {
                lastLogTime = time
                // Each average divides by at least 1, so a zero count prints 0 ms per op; 120 ms
                // over 40 writes prints 3ms per op.
                AppLogger.debug(getLogTag(this),
                        "parcel stats for ${clazz.simpleName}: write=${writeTime}ms/$writeCount=${writeTime / Math.max(1, writeCount)}ms per op," +
                                " read=${readTime}ms/$readCount=${readTime / Math.max(1, readCount)}ms per op," +
                                " open=${openTime}ms/$openCount=${openTime / Math.max(1, openCount)}ms per op," +
                                " marshall=${marshallTime}ms/$marshallCount=${marshallTime / Math.max(1, marshallCount)}ms per op")
            }
        }
    }
}
