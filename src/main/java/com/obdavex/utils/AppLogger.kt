/*
 * Routes tagged messages either to Android's Log or to standard output, depending on target. One
 * threshold, level, gates every method. Each method first compares its own priority against level
 * and returns early if it is lower, then dispatches on target. setLevel switches the threshold
 * between letting nothing through and letting every priority through. Verbose messages must also
 * pass a second gate: either the caller allows release logging or a test is running.
 */
package com.obdavex.utils

import android.util.Log
import kotlin.jvm.JvmStatic

object AppLogger {

    // 8 is above every log priority, so nothing is logged until setLevel(true)
    private var level = 8

    private var target: LogTarget = LogTarget.ANDROID_LOG

    @JvmStatic
    fun setLevel(verbose: Boolean) {
        level = if (verbose) Log.VERBOSE else 8
    }

    /**
     * Android priorities run from VERBOSE (2) to ASSERT (7). With level 8 every call returns
     * false, and with level VERBOSE every call returns true.
     */
    private fun isLoggable(priority: Int): Boolean {
        return priority >= level
    }

    @JvmStatic
    fun verbose(tag: String, message: String, canLogInRelease: Boolean = false) {
        if (!isLoggable(Log.VERBOSE)) {
            return
        }

        // This gate is independent of level, so setLevel(true) alone does not print verbose
        // messages outside tests unless canLogInRelease is true.
        if (!canLogInRelease && !TestEnvironment.isRunningTest) {
            return
        }

        when(target) {
            LogTarget.ANDROID_LOG -> Log.v(tag, message)
            LogTarget.SYSTEM_OUT -> System.out.println("$tag: $message")
        }
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        if (!isLoggable(Log.DEBUG)) {
            return
        }

        when(target) {
            LogTarget.ANDROID_LOG -> Log.d(tag, message)
            // The text is wrapped in terminal color escape codes and ends with a reset code, so
            // the color does not spill onto later console output.
            LogTarget.SYSTEM_OUT -> System.out.println("\u001b[36m$tag: $message\u001b[0m")
        }
    }

    @JvmStatic
    fun info(tag: String, message: String) {
        if (!isLoggable(Log.INFO)) {
            return
        }

        when(target) {
            LogTarget.ANDROID_LOG -> Log.i(tag, message)
            LogTarget.SYSTEM_OUT -> System.out.println("\u001b[32m$tag: $message\u001b[0m")
        }
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        if (!isLoggable(Log.WARN)) {
            return
        }

        when(target) {
            LogTarget.ANDROID_LOG -> Log.w(tag, message)
            LogTarget.SYSTEM_OUT -> System.out.println("\u001b[33m$tag: $message\u001b[0m")
        }
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        if (!isLoggable(Log.ERROR)) {
            return
        }

        when(target) {
            LogTarget.ANDROID_LOG -> Log.e(tag, message)
            LogTarget.SYSTEM_OUT -> System.out.println("\u001b[31m$tag: $message\u001b[0m")
        }
    }

    @JvmStatic
    fun errorWithException(tag: String, message: String, ex: Throwable) {
        if (!isLoggable(Log.ERROR)) {
            return
        }

        when(target) {
            LogTarget.ANDROID_LOG -> Log.e(tag, message, ex)
            LogTarget.SYSTEM_OUT -> {
                System.out.println("\u001b[31m$tag: $message\u001b[0m")
                // printStackTrace writes to standard error, so on a console the trace and the
                // message may interleave out of order.
                ex.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun warnWithException(tag: String, message: String, ex: Throwable) {
        if (!isLoggable(Log.WARN)) {
            return
        }

        when(target) {
            LogTarget.ANDROID_LOG -> Log.w(tag, message, ex)
            LogTarget.SYSTEM_OUT -> {
                System.out.println("\u001b[33m$tag: $message\u001b[0m")
                ex.printStackTrace()
            }
        }
    }

    enum class LogTarget {
        ANDROID_LOG,
        SYSTEM_OUT
    }
}
